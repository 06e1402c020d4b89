package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import unnamed.ta1

/**
 * file_url is nullable, so callers must handle a response with no link.
 */
@Keep
data class DocumentExportDto(
    @ta1(name = "file_url") val file_url: String?
)

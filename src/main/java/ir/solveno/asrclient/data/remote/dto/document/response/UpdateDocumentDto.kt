package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import unnamed.ta1

/**
 * Every field is nullable; extra carries per-document results, each with its deletion_status.
 */
@Keep
data class UpdateDocumentDto(
    @ta1(name = "code") val code: String? = null,
    @ta1(name = "status") val status: String? = null,
    @ta1(name = "extra") val extra: List<DocumentResultDto>? = null
)

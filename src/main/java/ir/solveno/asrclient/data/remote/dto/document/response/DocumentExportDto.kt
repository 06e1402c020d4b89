/*
 * Export response; file_url is nullable, so a reply without it still parses.
 */
package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class DocumentExportDto(
    @Json(name = "file_url") val file_url: String?
)

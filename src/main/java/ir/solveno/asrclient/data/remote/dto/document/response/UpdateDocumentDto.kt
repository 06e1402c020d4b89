/*
 * Update response with code and status strings and per-document results in extra, each null when
 * omitted.
 */
package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UpdateDocumentDto(
    @Json(name = "code") val code: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "extra") val extra: List<DocumentResultDto>? = null
)

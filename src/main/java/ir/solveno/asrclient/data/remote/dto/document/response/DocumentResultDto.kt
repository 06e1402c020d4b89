/*
 * Per-document entry carried in UpdateDocumentDto.extra; deletion_status becomes 0 only when the
 * key is absent, and an explicit null stays null.
 */
package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class DocumentResultDto(
    @Json(name = "id") val id: Int,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "updated_at") val updated_at: String,
    @Json(name = "deletion_status") var deletion_status: Int? = 0
)

/*
 * Response that pairs a numeric id with a whole document parsed straight into the local
 * DocumentEntity type.
 */
package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import com.squareup.moshi.Json

@Keep
data class BigFileDto(
    @Json(name = "id") val id: Int,
    @Json(name = "document") val document: DocumentEntity
)

/*
 * Document list parsed straight into DocumentEntity; both fields default to null, so callers must
 * null-check count and results.
 */
package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import com.squareup.moshi.Json

@Keep
data class GetAllDocumentsDto(
    @Json(name = "count") val count: Int? = null,
    @Json(name = "results") val results: List<DocumentEntity>? = null
)

/*
 * Wraps one page of feedback units: a total count, the nullable next and previous page links, and
 * that page's results list.
 */
package ir.solveno.asrclient.data.remote.dto.feedback

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

@Keep
data class FeedbackUnitDto(
    @field:Json(name = "count") val count: Int,
    @field:Json(name = "next") val next: String?,
    @field:Json(name = "previous") val previous: String?,
    @field:Json(name = "results") val results: List<FeedbackUnit>
) : Serializable

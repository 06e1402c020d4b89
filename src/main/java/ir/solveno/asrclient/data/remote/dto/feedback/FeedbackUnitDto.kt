package ir.solveno.asrclient.data.remote.dto.feedback

import androidx.annotation.Keep
import unnamed.ta1
import java.io.Serializable

/**
 * next and previous are nullable, so callers must handle their absence.
 */
@Keep
data class FeedbackUnitDto(
    @field:ta1(name = "count") val count: Int,
    @field:ta1(name = "next") val next: String?,
    @field:ta1(name = "previous") val previous: String?,
    @field:ta1(name = "results") val results: List<FeedbackUnit>
) : Serializable

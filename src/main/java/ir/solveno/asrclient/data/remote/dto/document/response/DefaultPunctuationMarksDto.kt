package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import unnamed.ta1

/**
 * count is its own field, so nothing ties it to results.size.
 */
@Keep
data class DefaultPunctuationMarksDto(
    @ta1(name = "results") val results: List<DefaultPunctuationMarks>,
    @ta1(name = "count") val count: Int
)

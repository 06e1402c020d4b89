/*
 * Wraps punctuation entries with a count; both are non-null, so a response missing either fails to
 * parse.
 */
package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class DefaultPunctuationMarksDto(
    @Json(name = "results") val results: List<DefaultPunctuationMarks>,
    @Json(name = "count") val count: Int
)

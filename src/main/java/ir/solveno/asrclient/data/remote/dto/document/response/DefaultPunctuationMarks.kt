/*
 * One punctuation entry from the server: a mark, the word it belongs to, and its id.
 */
package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class DefaultPunctuationMarks(
    @Json(name = "id") val id: Int,
    @Json(name = "mark") val mark: String,
    @Json(name = "word") val word: String
)

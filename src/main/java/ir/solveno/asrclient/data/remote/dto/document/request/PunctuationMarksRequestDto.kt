/*
 * Moshi-mapped pairing of a punctuation mark with a word; both fields default to null.
 */
package ir.solveno.asrclient.data.remote.dto.document.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PunctuationMarksRequestDto(
    @Json(name = "mark")
    val mark: String? = null,
    @Json(name = "word")
    val word: String? = null,
)

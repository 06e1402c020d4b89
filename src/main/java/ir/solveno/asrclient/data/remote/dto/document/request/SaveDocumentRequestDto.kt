/*
 * Moshi-mapped document save request carrying title, content, summary and word count.
 */
package ir.solveno.asrclient.data.remote.dto.document.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a caller can pass any subset by name.
 */
@Keep
data class SaveDocumentRequestDto(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "summary")
    val summary: String? = null,
    @Json(name = "word_count")
    val word_count: Int? = null,
)

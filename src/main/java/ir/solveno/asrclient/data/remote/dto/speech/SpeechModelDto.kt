/*
 * Moshi-parsed speech model, the element type of GetSpeechModelDto.results.
 */
package ir.solveno.asrclient.data.remote.dto.speech

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Five fields are required and non-null; description and frequency are nullable, defaulting to
 * null.
 */
@Keep
data class SpeechModelDto(
    @Json(name = "id") val id: Int,
    @Json(name = "language") val language: String,
    @Json(name = "language_fa") val language_fa: String,
    @Json(name = "name") val name: String,
    @Json(name = "label") val label: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "frequency") val frequency: String? = null,

    )

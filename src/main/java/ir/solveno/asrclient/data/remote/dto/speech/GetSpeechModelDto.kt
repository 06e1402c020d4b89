/*
 * Moshi-parsed page of SpeechModelDto results with count and next/previous strings.
 */
package ir.solveno.asrclient.data.remote.dto.speech

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Only results is required and non-null.
 */
@Keep
data class GetSpeechModelDto(
    @Json(name = "count") val count: Int?= null,
    @Json(name = "next") val next: String?=null,
    @Json(name = "previous") val previous: String?=null,
    @Json(name = "results") val results: List<SpeechModelDto>,
)

package ir.solveno.asrclient.data.remote.dto.speech

import androidx.annotation.Keep
import unnamed.FieldName

/**
 * Unlike count, next and previous, results has no default and must always be supplied.
 */
@Keep
data class GetSpeechModelDto(
    @FieldName(name = "count") val count: Int?= null,
    @FieldName(name = "next") val next: Int?=null,
    @FieldName(name = "previous") val previous: String?=null,
    @FieldName(name = "results") val results: List<SpeechModelDto>,
)

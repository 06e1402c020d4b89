package ir.solveno.asrclient.data.remote.dto.speech

import androidx.annotation.Keep
import unnamed.FieldName

/**
 * Only description and frequency may be null; id, language, language_fa, name and label are
 * required when constructing.
 */
@Keep
data class SpeechModelDto(
    @FieldName(name = "id") val id: Int,
    @FieldName(name = "language") val language: String,
    @FieldName(name = "language_fa") val language_fa: String,
    @FieldName(name = "name") val name: String,
    @FieldName(name = "label") val label: String,
    @FieldName(name = "description") val description: String? = null,
    @FieldName(name = "frequency") val frequency: String? = null,

    )

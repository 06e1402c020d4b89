package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import unnamed.ta1

@Keep
data class DefaultPunctuationMarks(
    @ta1(name = "id") val id: Int,
    @ta1(name = "mark") val mark: String,
    @ta1(name = "word") val word: String
)

package ir.solveno.asrclient.data.remote.dto.feedback

import androidx.annotation.Keep
import unnamed.ta1
import java.io.Serializable

@Keep
data class FeedbackUnit(
    @field:ta1(name = "id") val id: Int,
    @field:ta1(name = "name") val name: String,
    @field:ta1(name = "email") val email: String
) : Serializable

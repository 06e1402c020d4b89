/*
 * Holds one feedback unit's id, name and email, each read by Moshi from the same-named JSON key.
 */
package ir.solveno.asrclient.data.remote.dto.feedback

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

@Keep
data class FeedbackUnit(
    @field:Json(name = "id") val id: Int,
    @field:Json(name = "name") val name: String,
    @field:Json(name = "email") val email: String
) : Serializable

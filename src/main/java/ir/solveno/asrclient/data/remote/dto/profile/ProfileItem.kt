/*
 * Moshi-parsed profile entry; id and name default to null when missing.
 */
package ir.solveno.asrclient.data.remote.dto.profile

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ProfileItem(
    @Json(name = "id") val id : Int? = null,
    @Json(name = "name") val name : String? = null,
)

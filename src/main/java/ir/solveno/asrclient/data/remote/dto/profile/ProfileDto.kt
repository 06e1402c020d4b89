/*
 * Maps a user profile JSON object in which every property is nullable and defaults to null. Each
 * JSON key is spelled the same as its Kotlin property. Province, education level and accent each
 * appear twice, as a plain value and as a separate string id.
 */
package ir.solveno.asrclient.data.remote.dto.profile

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

@Keep
data class ProfileDto(
    @field:Json(name = "first_name")
    val first_name: String? = null, @field:Json(name = "last_name")
    val last_name: String? = null,
    @field:Json(name = "email")
    val email: String? = null, @field:Json(name = "mobile_number")
    val mobile_number: String? = null,
    @field:Json(name = "accent")
    val accent: String? = null,
    @field:Json(name = "province")
    val province: String? = null,
    @field:Json(name = "education_level")
    val education_level: String? = null,
    @field:Json(name = "birthday_year")
    val birthday_year: Int? = null,
    @field:Json(name = "avatar")
    val avatar: String? = null,
    @field:Json(name = "gender")
    val gender: String? = null,
    @field:Json(name = "is_mobile_verified")
    val is_mobile_verified: Boolean? = null,
    @field:Json(name = "is_email_verified")
    val is_email_verified: Boolean? = null,
    @field:Json(name = "province_id")
    val province_id: String? = null,
    @field:Json(name = "education_level_id")
    val education_level_id: String? = null,
    @field:Json(name = "accent_id")
    val accent_id: String? = null,
    @field:Json(name = "username")
    val username: String? = null,
) : Serializable

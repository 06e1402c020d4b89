/*
 * Parsed JSON about app versions, where the latest and minimum supported versions both arrive as
 * strings.
 */
package ir.solveno.asrclient.data.remote.dto.account.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * A plain class, not a data class, so it has no generated equals, copy or toString; is_soft_update
 * defaults to false when absent but may still be null.
 */
@Keep
class RequireUpdateDto(
    @field:Json(name = "latest_version")
    val latest_version: String,
    @field:Json(name = "min_support_version")
    val min_support_version: String,
    @field:Json(name = "is_soft_update")
    val is_soft_update: Boolean? = false,
    @field:Json(name = "message")
    val message: String,
)

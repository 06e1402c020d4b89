/*
 * Moshi-parsed page of ProfileItem results with count and next/previous strings.
 */
package ir.solveno.asrclient.data.remote.dto.profile

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * All fields are nullable and default to null.
 */
@Keep
data class ProfileItemsDto(
    @Json(name = "count") val count: Int? = null,
    @Json(name = "next") val next: String? = null,
    @Json(name = "previous") val previous: String? = null,
    @Json(name = "results") val results: List<ProfileItem>? = null
)

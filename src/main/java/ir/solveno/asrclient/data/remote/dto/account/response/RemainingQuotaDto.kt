/*
 * Holds two remaining-quota counters read from JSON, one under the basic_ key and one under the
 * nonbasic_ key, each nullable.
 */
package ir.solveno.asrclient.data.remote.dto.account.response

import androidx.annotation.Keep
import java.io.Serializable
import com.squareup.moshi.Json

/**
 * Implementing Serializable lets an instance go through Java serialization, for example into an
 * Android Bundle or Intent extra.
 */
@Keep
data class RemainingQuotaDto(
    @field:Json(name = "basic_remaining_quota_sec")
    val basic_remaining_quota_sec: Int? = null,
    @field:Json(name = "nonbasic_remaining_quota_sec")
    val nonbasic_remaining_quota_sec: Int? = null
): Serializable

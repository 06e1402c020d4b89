package ir.solveno.asrclient.data.remote.dto.account.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * One subscription of the user, as listed by the subscription endpoint and returned as the message
 * of a consume call. Quotas are in seconds; dates are the server's ISO strings.
 */
@Keep
data class SubscriptionData(
    @field:Json(name = "plan_name")
    val plan_name: String? = null,
    @field:Json(name = "plan_speciality")
    val plan_speciality: String? = null,
    @field:Json(name = "plan_quota_sec")
    val plan_quota_sec: Int? = null,
    @field:Json(name = "remaining_quota_sec")
    val remaining_quota_sec: Int? = null,
    @field:Json(name = "start_date")
    val start_date: String? = null,
    @field:Json(name = "end_date")
    val end_date: String? = null
) : Serializable

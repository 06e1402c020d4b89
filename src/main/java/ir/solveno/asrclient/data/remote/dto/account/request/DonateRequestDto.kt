package ir.solveno.asrclient.data.remote.dto.account.request

import androidx.annotation.Keep
import unnamed.ta1

/**
 * plan_id is a non-null String here, unlike the Int in PaymentRequestDto.
 */
@Keep
data class DonateRequestDto(
    @field:ta1(name = "plan_id")
    val plan_id: String
)

package ir.solveno.asrclient.data.remote.dto.account.request

import androidx.annotation.Keep
import unnamed.ta1

/**
 * plan_id is a required Int here; DonateRequestDto uses a String for it.
 */
@Keep
data class PaymentRequestDto(
    @field:ta1(name = "plan_id")
    val plan_id: Int
)

package ir.solveno.asrclient.data.remote.dto.account.response

import androidx.annotation.Keep
import unnamed.ta1

@Keep
data class PaymentDto(
    @field:ta1(name = "redirect_url")
    val redirect_url: String
)

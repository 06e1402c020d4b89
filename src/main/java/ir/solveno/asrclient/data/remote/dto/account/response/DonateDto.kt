package ir.solveno.asrclient.data.remote.dto.account.response

import androidx.annotation.Keep
import unnamed.ta1

/**
 * Only click_url may be null. Code, status and messages are declared non-null.
 */
@Keep
data class DonateDto(
    @field:ta1(name = "code")
    val code: String,
    @field:ta1(name = "status")
    val status: Int,
    @field:ta1(name = "messages")
    val messages: String,
    @field:ta1(name = "click_url")
    val click_url: String?
)

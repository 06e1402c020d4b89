package ir.solveno.asrclient.data.remote.dto.account.request

import androidx.annotation.Keep
import ir.solveno.asrclient.data.remote.dto.account.response.PurchaseDataDto
import unnamed.ta1

/**
 * Only results is required; count, next and previous may be null.
 */
@Keep
data class PurchaseDataResponseDto(
    @field:ta1(name = "count")
    val count: Int? = null,
    @field:ta1(name = "next")
    val next: String? = null,
    @field:ta1(name = "previous")
    val previous: String? = null,
    @field:ta1(name = "results")
    val results: List<PurchaseDataDto>
)

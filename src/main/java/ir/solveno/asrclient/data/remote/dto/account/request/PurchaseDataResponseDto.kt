/*
 * Moshi-mapped paged listing wrapping a list of PurchaseDataDto results alongside nullable count,
 * next and previous values.
 */
package ir.solveno.asrclient.data.remote.dto.account.request

import androidx.annotation.Keep
import ir.solveno.asrclient.data.remote.dto.account.response.PurchaseDataDto
import com.squareup.moshi.Json

/**
 * Only results lacks a default and cannot be null; the other three fields fall back to null when
 * omitted.
 */
@Keep
data class PurchaseDataResponseDto(
    @field:Json(name = "count")
    val count: Int? = null,
    @field:Json(name = "next")
    val next: String? = null,
    @field:Json(name = "previous")
    val previous: String? = null,
    @field:Json(name = "results")
    val results: List<PurchaseDataDto>
)

/*
 * Describes one purchasable item parsed from JSON; all sixteen fields are declared nullable, so
 * callers must handle null on each.
 */
package ir.solveno.asrclient.data.remote.dto.account.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * min_support_version alone defaults to 0 rather than null, and only when the key is absent; an
 * explicit JSON null still yields null. It is an Int here, while RequireUpdateDto carries the same
 * key as a String, so comparing the two needs a conversion.
 */
@Keep
data class PurchaseDataDto(
    @field:Json(name = "id")
    val id: Int? = null,
    @field:Json(name = "name")
    val name: String? = null,
    @field:Json(name = "description")
    val description: String? = null,
    @field:Json(name = "speciality")
    val speciality: String? = null,
    @field:Json(name = "price")
    val price: Int? = null,
    @field:Json(name = "discount")
    val discount: Int? = null,
    @field:Json(name = "in_app_discount")
    val in_app_discount: Int? = null,
    @field:Json(name = "quota_sec")
    val quota_sec: Int? = null,
    @field:Json(name = "expire_at_hours")
    val expire_at_hours: Int? = null,
    @field:Json(name = "capacity")
    val capacity: Int? = null,
    @field:Json(name = "is_document_verification_required")
    val is_document_verification_required: Boolean? = null,
    @field:Json(name = "is_buyable")
    val is_buyable: Boolean? = null,
    @field:Json(name = "is_active")
    val is_active: Boolean? = null,
    @field:Json(name = "is_periodic")
    val is_periodic: Boolean? = null,
    @field:Json(name = "product_sku")
    val product_sku: String? = null,
    @field:Json(name = "min_support_version")
    val min_support_version: Int? = 0
)

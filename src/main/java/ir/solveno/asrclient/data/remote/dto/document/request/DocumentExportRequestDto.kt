/*
 * Moshi-mapped export request for one document, giving a format, four page margins and a
 * title-page flag.
 */
package ir.solveno.asrclient.data.remote.dto.document.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Fields are nullable but have no defaults, so callers must pass each one, null included.
 */
@Keep
data class DocumentExportRequestDto(
    @Json(name = "document_uuid")
    val document_uuid: String?,
    @Json(name = "format")
    val format: String?,
    @Json(name = "top_margin")
    val top_margin: Int?,
    @Json(name = "bottom_margin")
    val bottom_margin: Int?,
    @Json(name = "right_margin")
    val right_margin: Int?,
    @Json(name = "left_margin")
    val left_margin: Int?,
    @Json(name = "add_title_page")
    val add_title_page: Boolean?,
)

package ir.solveno.asrclient.data.remote.dto.profile

import androidx.annotation.Keep
import unnamed.FieldName

/**
 * Every field, results included, defaults to null and may be absent.
 */
@Keep
data class ProfileItemsDto(
    @FieldName(name = "count") val count: Int? = null,
    @FieldName(name = "next") val next: String? = null,
    @FieldName(name = "previous") val previous: String? = null,
    @FieldName(name = "results") val results: List<ProfileItem>? = null
)

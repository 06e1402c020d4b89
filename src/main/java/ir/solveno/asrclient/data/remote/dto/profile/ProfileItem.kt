package ir.solveno.asrclient.data.remote.dto.profile

import androidx.annotation.Keep
import unnamed.FieldName

/**
 * Both fields default to null, so callers must handle a missing id or name.
 */
@Keep
data class ProfileItem(
    @FieldName(name = "id") val id : Int? = null,
    @FieldName(name = "name") val name : String? = null,
)

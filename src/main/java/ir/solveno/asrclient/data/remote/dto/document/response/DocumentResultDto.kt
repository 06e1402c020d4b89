package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import unnamed.ta1

/**
 * deletion_status is a var defaulting to 0, yet it still accepts null.
 */
@Keep
data class DocumentResultDto(
    @ta1(name = "id") val id: Int,
    @ta1(name = "uuid") val uuid: String,
    @ta1(name = "updated_at") val updated_at: String,
    @ta1(name = "deletion_status") var deletion_status: Int? = 0
)

package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import unnamed.ta1

/**
 * Pairs a numeric id with a full DocumentEntity; neither field accepts null.
 */
@Keep
data class BigFileDto(
    @ta1(name = "id") val id: Int,
    @ta1(name = "document") val document: DocumentEntity
)

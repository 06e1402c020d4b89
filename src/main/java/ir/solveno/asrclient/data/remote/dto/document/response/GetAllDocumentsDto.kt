package ir.solveno.asrclient.data.remote.dto.document.response

import androidx.annotation.Keep
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import unnamed.ta1

/**
 * Both fields default to null; check them before reading count or results.
 */
@Keep
data class GetAllDocumentsDto(
    @ta1(name = "count") val count: Int? = null,
    @ta1(name = "results") val results: List<DocumentEntity>? = null
)

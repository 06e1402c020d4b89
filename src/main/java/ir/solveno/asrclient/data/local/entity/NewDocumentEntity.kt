package ir.solveno.asrclient.data.local.entity

import androidx.annotation.Keep

/**
 * uuid is non-null here, unlike DocumentEntity, where it may be null.
 */
@Keep
data class NewDocumentEntity(
    val uuid: String,
)

/*
 * A Room table whose only column, uuid, is also its primary key.
 */
package ir.solveno.asrclient.data.local.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
data class NewDocumentEntity(
    @PrimaryKey val uuid: String,
)

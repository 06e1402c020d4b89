/*
 * Room entity storing one mark and word pair with an integer status and an isActive flag that
 * defaults to true.
 */
package ir.solveno.asrclient.data.local.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
@Keep
data class WritingMarksEntity(
    val id: Int,
    val mark: String,
    val word: String,
    val status: Int,
    var isActive: Boolean = true
): Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; Room assigns a value on insert
     * while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var uuid: Int = 0
}

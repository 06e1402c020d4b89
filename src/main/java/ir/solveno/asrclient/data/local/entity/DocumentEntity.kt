package ir.solveno.asrclient.data.local.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.jsoup.Jsoup
import com.squareup.moshi.Json
import java.io.Serializable

@Entity(indices = arrayOf(Index(value = ["uuid"], name = "index_document_uuid", unique = true)))
@Keep
data class DocumentEntity(
    @PrimaryKey(autoGenerate = true)
    @field:Json(name = "id") val id: Int?,
    @field:Json(name = "uuid") var uuid: String?,
    @field:Json(name = "title") var title: String,
    @field:Json(name = "content_url") var content_url: String? = "",
    @field:Json(name = "summary") var summary: String,
    @field:Json(name = "creation_date") var creation_date: String?,
    @field:Json(name = "updated_at") var updated_at: String?,
    @field:Json(name = "trashed_date") val trashed_date: String?,
    @field:Json(name = "deletion_status") var deletion_status: Int? = 0,


    @field:Json(name = "html_content") var html_content: String? = if ( content_url == null || content_url.isBlank() || content_url.startsWith("content/")) {
        ""
    } else {
        // Reached only for a non-blank content_url not starting with content/, so a value like hi
        // comes back wrapped in html, head and body tags.
        Jsoup.parse(content_url).html()
    },

    @field:Json(name = "is_synced") var is_synced: Int? =
        if (uuid == null) 0 else 1,

    var wordsCount: Int = 0
) : Serializable {
}

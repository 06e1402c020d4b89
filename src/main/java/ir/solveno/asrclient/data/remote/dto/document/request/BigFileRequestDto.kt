/*
 * Moshi-mapped request naming a file by link; speech model and device ids are required, and
 * each_word_info stays false unless set.
 */
package ir.solveno.asrclient.data.remote.dto.document.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Plain class, so there is no generated equals or copy.
 */
@Keep
class BigFileRequestDto(
    @Json(name = "file_name")
    val file_name: String?,
    @Json(name = "text_options")
    val text_options: String?,
    @Json(name = "speech_model_id")
    val speech_model_id: Int,
    @Json(name = "user_device_id")
    val user_device_id: Int,
    @Json(name = "file_link")
    val file_link: String,
    @Json(name = "each_word_info")
    val each_word_info: Boolean = false,
)

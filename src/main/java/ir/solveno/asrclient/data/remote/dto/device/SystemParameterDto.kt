/*
 * Represents one key-value system parameter from the server, with an optional translated_key.
 */
package ir.solveno.asrclient.data.remote.dto.device

import androidx.annotation.Keep

import java.io.Serializable

import com.squareup.moshi.Json

/**
 * Implementing Serializable lets instances go through Java serialization, such as into a Bundle;
 * key and value are required non-null strings.
 */
@Keep
data class SystemParameterDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "translated_key")
    val translated_key: String? = null,
    @Json(name = "key")
    val key: String,
    @Json(name = "value")
    val value: String
) : Serializable

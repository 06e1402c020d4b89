package ir.solveno.asrclient.data.remote.dto.device

import androidx.annotation.Keep

import java.io.Serializable

import unnamed.JsonField

/**
 * Kept from shrinking. Serializable so instances can be serialized whole; only translated_key is
 * optional.
 */
@Keep
data class SystemParameterDto(
    @JsonField(name = "id")
    val id: Int,
    @JsonField(name = "translated_key")
    val translated_key: String? = null,
    @JsonField(name = "key")
    val key: String,
    @JsonField(name = "value")
    val value: String
) : Serializable

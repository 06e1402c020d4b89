package ir.solveno.asrclient.data.remote.dto.device

import androidx.annotation.Keep

import unnamed.JsonField

/**
 * Both fields default to null, so an empty object still builds.
 */
@Keep
data class HealthCheckDto(
    @JsonField(name = "status")
    val status: String? = null,
    @JsonField(name = "now_timestamp")
    val now_timestamp: Double? = null,
)

/*
 * Maps a health-check response holding a status string and a numeric timestamp.
 */
package ir.solveno.asrclient.data.remote.dto.device

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * Both fields default to null when absent.
 */
@Keep
data class HealthCheckDto(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "now_timestamp")
    val now_timestamp: Double? = null,
)

/*
 * Carries an error body with a string code, an integer status and a message, each mapped by Moshi.
 */
package ir.solveno.asrclient.data.remote.dto.grpc

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class GrpcErrorDto(
    @field:Json(name = "code") val code: String,
    @field:Json(name = "status") val status: Int,
    @field:Json(name = "message") val message: String
)

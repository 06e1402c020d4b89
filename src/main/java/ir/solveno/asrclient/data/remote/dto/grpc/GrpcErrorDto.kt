package ir.solveno.asrclient.data.remote.dto.grpc

import androidx.annotation.Keep
import unnamed.ta1

/**
 * Here code is a String and status an Int, not the reverse.
 */
@Keep
data class GrpcErrorDto(
    @field:ta1(name = "code") val code: String,
    @field:ta1(name = "status") val status: Int,
    @field:ta1(name = "message") val message: String
)

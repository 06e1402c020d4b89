/*
 * Wraps an operation's outcome as a status plus an optional payload, message and response code,
 * all built through the companion factories. Success and loading fix responseCode to the status
 * name and leave the message null, while error takes both from the caller.
 */
package ir.solveno.asrclient.utils.data

import java.io.File

/**
 * The factories leave fileToOpen null; it is a var so callers can set it afterwards, and as a
 * constructor property it counts in equals and copy.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val responseCode: String,
    val clickUrl: String? = null,
    var fileToOpen: File? = null,
) {


    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(
            data: T?,
        ): Resource<T> =
            Resource(status = Status.SUCCESS, data = data, message = null, responseCode = "SUCCESS")

        /**
         * responseCode has no default and comes after a defaulted data, so callers skipping data must
         * pass it by name.
         */
        fun <T> error(
            message: String,
            data: T? = null,
            responseCode: String,
            clickUrl: String? = null
        ): Resource<T> {
            return Resource(
                status = Status.ERROR,
                data = data,
                message = message,
                responseCode = responseCode,
                clickUrl = clickUrl
            )
        }

        fun <T> loading(
            data: T? = null,
        ): Resource<T> =
            Resource(status = Status.LOADING, data = data, message = null, responseCode = "LOADING")
    }
}

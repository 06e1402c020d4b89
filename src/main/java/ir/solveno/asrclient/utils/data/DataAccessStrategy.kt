/*
 * Turns a data-source call into a stream of Resource states for the UI: a loading state first,
 * then success or error. performGetOperation returns LiveData that mirrors a database query and
 * refreshes it by saving a successful network result, so the UI sees the new data through the
 * database rather than from the call itself. The Flow functions check the shared isOnline flag,
 * run the network call, optionally pass the data to a caller-supplied save callback, and then emit
 * the result directly. A status other than SUCCESS or ERROR emits nothing after loading.
 */
package ir.solveno.asrclient.utils.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AppSettings

/**
 * Reads AppSettings.connected on every access, so each check sees the current value rather than
 * one captured earlier.
 */
val isOnline: Boolean
    get() = AppSettings.connected

/**
 * The liveData block is cancelled if it has no active observers for 5000 ms, and it runs again
 * from the start when it is observed after that.
 */
fun <T, A> performGetOperation(
    databaseQuery: () -> LiveData<T>,
    networkCall: suspend () -> Resource<out A>,
    saveCallResult: suspend (A) -> Unit
): LiveData<Resource<T>> = liveData(Dispatchers.IO, timeoutInMs = 5000) {
    emit(Resource.loading())
    // Every database value, null included, becomes a success, because the when has only an else
    // branch.
    val source = databaseQuery.invoke().map {
        when (it) {
            else -> {
                Resource.success<T>(it)
            }
        }
    }
    // After saveCallResult writes to the database, the query re-emits, so no explicit success emit
    // is needed.
    emitSource(source)
    val responseStatus = networkCall.invoke()
    when (responseStatus.status) {
        // A SUCCESS with null data throws NullPointerException here.
        Resource.Status.SUCCESS -> saveCallResult(responseStatus.data!!)
        Resource.Status.ERROR -> {
            emit(
                Resource.error(
                    responseStatus.message!!,
                    data = null,
                    responseCode = responseStatus.responseCode,
                    clickUrl = responseStatus.clickUrl
                )
            )
            // Inside liveData, emit removes the source added earlier, so it is attached again to
            // keep showing cached rows after the error.
            emitSource(source)
        }

        else -> {}
    }
}

fun <T> performNetworkAndCacheForDocument(
    networkCall: suspend () -> Resource<out T>,
    saveSuccessCallResult: suspend (T) -> Unit,
    saveErrorCallResult: suspend (Unit) -> Unit
): Flow<Resource<T>> = flow {
    // When offline, no loading state is emitted. The error has an empty message, so callers must
    // rely on the NO_INTERNET_CONNECTION code.
    if (!isOnline) {
        saveErrorCallResult.invoke(Unit)
        emit(Resource.error(message = "", data = null, responseCode = "NO_INTERNET_CONNECTION"))
        return@flow
    }

    emit(Resource.loading())

    val responseStatus = networkCall.invoke()
    when (responseStatus.status) {
        Resource.Status.SUCCESS -> {
            // If saving throws, success is never emitted and the exception reaches the collector.
            saveSuccessCallResult(responseStatus.data!!)
            emit(Resource.success(responseStatus.data))
        }

        Resource.Status.ERROR -> {
            // Unlike performGetOperation, the error keeps any data returned by the call.
            emit(
                Resource.error(
                    message = responseStatus.message!!,
                    data = responseStatus.data,
                    responseCode = responseStatus.responseCode,
                    clickUrl = responseStatus.clickUrl
                )
            )

        }

        else -> {}
    }

}

suspend fun <T> performNetworkAndCacheForDocumentSuspend(
    networkCall: suspend () -> Resource<out T>,
    saveSuccessCallResult: suspend (T) -> Unit,
    saveErrorCallResult: suspend (Unit) -> Unit
): Flow<Resource<T>> = flow {

    // Loading is emitted before the online check here, so offline collectors see loading and then
    // the error.
    emit(Resource.loading())

    val responseStatus = if (isOnline) {
        networkCall()
    } else {
        saveErrorCallResult.invoke(Unit)
        emit(Resource.error(message = "", data = null, responseCode = "NO_INTERNET_CONNECTION"))
        return@flow
    }


    when (responseStatus.status) {
        Resource.Status.SUCCESS -> {
            saveSuccessCallResult(responseStatus.data!!)
            emit(Resource.success(responseStatus.data))
        }

        Resource.Status.ERROR -> {
            emit(
                Resource.error(
                    message = responseStatus.message!!,
                    data = responseStatus.data,
                    responseCode = responseStatus.responseCode,
                    clickUrl = responseStatus.clickUrl
                )
            )

        }

        else -> {}
    }

}

fun <T> performNetworkAndCacheOperation(
    networkCall: suspend () -> Resource<out T>,
    saveCallResult: suspend (T) -> Unit
): Flow<Resource<T>> = flow {

    // No error callback is run when offline; only the error is emitted.
    if (!isOnline) {
        emit(Resource.error(message = "", data = null, responseCode = "NO_INTERNET_CONNECTION"))
        return@flow
    }

    emit(Resource.loading())

    val responseStatus = networkCall.invoke()
    when (responseStatus.status) {
        Resource.Status.SUCCESS -> {
            saveCallResult(responseStatus.data!!)
            emit(Resource.success(responseStatus.data))
        }

        Resource.Status.ERROR -> {
            emit(
                Resource.error(
                    message = responseStatus.message!!,
                    data = responseStatus.data,
                    responseCode = responseStatus.responseCode,
                    clickUrl = responseStatus.clickUrl
                )
            )

        }

        else -> {}
    }

}

fun <T> performNetworkGetOperation(
    networkCall: suspend () -> Resource<out T>
): Flow<Resource<T>> = flow {

    if (!isOnline) {
        emit(Resource.error(message = "", data = null, responseCode = "NO_INTERNET_CONNECTION"))
        return@flow
    }

    emit(Resource.loading())

    val responseStatus = networkCall.invoke()
    when (responseStatus.status) {
        Resource.Status.SUCCESS -> {
            // The data is emitted without being saved, and null data throws at the !!.
            emit(Resource.success(responseStatus.data!!))
        }

        Resource.Status.ERROR -> {
            emit(
                Resource.error(
                    message = responseStatus.message!!,
                    data = responseStatus.data,
                    responseCode = responseStatus.responseCode,
                    clickUrl = responseStatus.clickUrl
                )
            )

        }

        else -> {}
    }

}

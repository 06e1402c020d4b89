/*
 * Gathers standalone helpers. They cover argument and state checks that throw on failure, a
 * permission check that also consults app-ops, and mapping of biometric error codes to messages.
 * They also cache Room dispatchers and a ViewModel scope, pick interceptors, fetchers and decoders
 * from Components, build navigation options, look up input hints and decide when a new Request
 * replaces an earlier one. The helpers keep no state of their own; cached values live in each
 * RoomDatabase's backingFieldMap and each ViewModel's tags. Only applyInterceptors chains calls,
 * feeding each interceptor's output to the next.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.biometric.BiometricPrompt
import androidx.biometric.R
import androidx.lifecycle.ViewModel
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Throws IllegalArgumentException built from errorMessage.toString(), so a null message becomes
 * the text "null".
 */
fun checkArgument(expression: Boolean, errorMessage: Any?) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage.toString())
    }
}

/**
 * Returns the value unchanged so it can be used inline; zero passes and only negatives throw.
 */
fun checkNotNegative(value: Int): Int {
    if (value < 0) {
        throw IllegalArgumentException()
    }
    return value
}

fun checkNotNegative(value: Int, errorMessage: String?): Int {
    if (value < 0) {
        throw IllegalArgumentException(errorMessage)
    }
    return value
}

/**
 * Throws NullPointerException rather than IllegalArgumentException and returns the value as
 * non-null.
 */
fun <T> requireNotNull(value: T?, errorMessage: Any?): T {
    if (value == null) {
        throw NullPointerException(errorMessage.toString())
    }
    return value
}

/**
 * Returns PERMISSION_DENIED if the plain permission check fails. If it passes and the permission
 * has no app-op, which is always the case below API 23, it returns PERMISSION_GRANTED. Otherwise
 * it returns PERMISSION_GRANTED only when the op mode is MODE_ALLOWED, else -2.
 */
fun checkAppOpPermission(context: Context, permission: String): Int {
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName: String? = context.packageName
    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
        return PackageManager.PERMISSION_DENIED
    }
    val sdkInt = Build.VERSION.SDK_INT
    val op = if (sdkInt >= 23) AppOpsManager.permissionToOp(permission) else null
    if (op == null) {
        return PackageManager.PERMISSION_GRANTED
    }
    if (packageName == null) {
        // Fall back to the first package that shares this UID
        val packages = context.packageManager.getPackagesForUid(uid)
        // With no package for the UID the op cannot be checked, so the result is denied.
        if (packages == null || packages.isEmpty()) {
            return PackageManager.PERMISSION_DENIED
        }
        packageName = packages[0]
    }
    val myUid = Process.myUid()
    val myPackageName = context.packageName
    val mode: Int = if (myUid == uid && myPackageName == packageName) {
        if (sdkInt >= 29) {
            // Checking our own process: check the calling UID first, then our own UID
            val manager = AppOpsHelper.impl.getAppOpsManager(context)
            // The mode ends as MODE_ALLOWED only if both the calling UID and this UID with its op
            // package name are allowed; a first result other than MODE_ALLOWED is returned as is.
            var result = AppOpsHelper.impl.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName)
            if (result == AppOpsManager.MODE_ALLOWED) {
                result = AppOpsHelper.impl.checkOpNoThrow(
                    manager, op, uid, AppOpsHelper.impl.getOpPackageName(context)
                )
            }
            result
        } else {
            AppOpsHelper.checkOp(context, op, packageName)
        }
    } else {
        AppOpsHelper.checkOp(context, op, packageName)
    }
    return if (mode == AppOpsManager.MODE_ALLOWED) PackageManager.PERMISSION_GRANTED else -2
}

/**
 * Same behaviour as checkStateOrThrow: throws IllegalStateException with the message when value is
 * false.
 */
fun checkState(value: Boolean, message: String?) {
    if (!value) {
        throw IllegalStateException(message)
    }
}

fun checkStateOrThrow(value: Boolean, message: String?) {
    if (!value) {
        throw IllegalStateException(message)
    }
}

/**
 * converts Biometric's error codes to regular strings.
 */
fun getBiometricErrorString(context: Context?, errCode: Int): String {
    // A null context gives an empty string rather than a message; both lockout codes share one
    // message.
    if (context == null) return ""
    return when (errCode) {
        BiometricPrompt.ERROR_USER_CANCELED -> context.getString(
            R.string.fingerprint_error_user_canceled
        )
        BiometricPrompt.ERROR_LOCKOUT, BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> context.getString(
            R.string.fingerprint_error_lockout
        )
        BiometricPrompt.ERROR_NO_BIOMETRICS -> context.getString(R.string.fingerprint_error_no_fingerprints)
        BiometricPrompt.ERROR_HW_NOT_PRESENT -> context.getString(R.string.fingerprint_error_hw_not_present)
        BiometricPrompt.ERROR_HW_UNAVAILABLE -> context.getString(R.string.fingerprint_error_hw_not_available)
        else -> {
            // any errors we haven't accounted for, use the default error message
            Log.e("BiometricUtils", "Unknown error code: $errCode")
            context.getString(R.string.default_error_msg)
        }
    }
}

/**
 * getOrPut caches the wrapped executor under a fixed key, so every call on the same database
 * returns the same dispatcher instead of wrapping the executor again.
 */
val RoomDatabase.queryDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("QueryDispatcher") {
        queryExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher

val RoomDatabase.transactionDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("TransactionDispatcher") {
        transactionExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher

public val ViewModel.viewModelScope: CoroutineScope
    get() {
        // Reuses the scope stored under JOB_KEY. Otherwise it stores a new one on Main.immediate,
        // whose SupervisorJob keeps one failing child from cancelling the others.
        val scope: CoroutineScope? = this.getTag(JOB_KEY)
        if (scope != null) {
            return scope
        }
        return setTagIfAbsent(
            JOB_KEY,
            CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }

private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

fun Logger.prependOnError(tag: String, throwable: Throwable) {
    // Lower levels are more verbose, so a logger set to ERROR or below logs this, while one set
    // above ERROR drops it.
    if (level() <= Log.ERROR) {
        log(tag, Log.ERROR, null, throwable)
    }
}

/** Applies, in order, every interceptor registered for the current type of [data] that handles it. */
fun Components.applyInterceptors(data: Any): Any {
    var result = data
    // Each interceptor sees the previous one's output, and the type test uses that current value.
    // If an earlier interceptor turns a String into a Uri, later interceptors registered for
    // String are skipped.
    for ((interceptor, type) in interceptors) {
        if (type.isAssignableFrom(result.javaClass) && interceptor.handles(result)) {
            result = interceptor.intercept(result)
        }
    }
    return result
}

/**
 * Create a new [RequestOptions].
 */
public fun RequestOptions(
    optionsBuilder: (RequestOptionsBuilder) -> Unit,
): RequestOptions {
    val options = RequestOptionsBuilder()
    optionsBuilder(options)
    val builder = options.builder
    builder.singleTop = options.singleTop
    // restoreState is always false here, and popUpToInclusive is false on both pop-up paths. A
    // route takes precedence over popUpToId, which is then set to -1.
    builder.restoreState = false
    val popUpToRoute = options.popUpToRoute
    if (popUpToRoute != null) {
        val saveState = options.popUpToSaveState
        builder.popUpToRoute = popUpToRoute
        builder.popUpToId = -1
        builder.popUpToInclusive = false
        builder.popUpToSaveState = saveState
    } else {
        builder.setPopUpTo(options.popUpToId, false, options.popUpToSaveState)
    }
    return builder.build()
}

fun InputConnection?.setupHint(editorInfo: EditorInfo, targetView: View): InputConnection? {
    // A null connection or an already set hint leaves editorInfo untouched.
    if (this == null || editorInfo.hintText != null) {
        return this
    }

    var parent: ViewParent? = targetView.parent
    // Walks up ancestors only while they are Views; the nearest HintProvider wins, and the walk
    // ends at the first parent that is not a View.
    while (parent is View) {
        if (parent is HintProvider) {
            editorInfo.hintText = parent.hintText
            break
        }

        parent = parent.parent
    }
    return this
}

/**
 * Factories are tried in list order, and the first that can decode source with mimeType wins; data
 * only appears in the exception message.
 */
fun <T : Any> Components.firstApplicableDecoderOrThrow(
    data: T,
    source: DecodeSource,
    mimeType: String?,
): Decoder = decoderFactories.firstOrNull { decoderFactory ->
    decoderFactory.canDecode(source, mimeType)
} ?: throw IllegalStateException("Unable to decode data. No decoder supports: $data")

@Suppress("UNCHECKED_CAST")
fun <T : Any> Components.firstFetcherOrThrow(any: T): Fetcher<T> {
    // An entry qualifies only if its registered type matches the data's runtime class and its
    // factory handles the data; the first such entry is returned.
    val entry = fetcherFactories.firstOrNull { (fetcherFactory, type) ->
        type.isAssignableFrom(any.javaClass) && (fetcherFactory as Fetcher<Any>).handles(any)
    } ?: throw IllegalStateException("Unable to fetch data. No fetcher supports: $any")
    return entry.first as Fetcher<T>
}

/** Determines whether or not this request should replace [prev]. */
fun Request.shouldReplaceRequest(
    prev: Request?,
    type: LoadType,
): Boolean {
    // Example: same size, previous priority 5 and new priority 3 gives true; with previous 3 and
    // new 5 the previous request is kept.
    return when {
        // Always replace if there was no previous request.
        prev == null -> true

        // Replace a previous thumb request with a full one.
        prev is Request.Thumb && this is Request.Full -> true

        // Don't replace a previous full request with a thumb one.
        this is Request.Thumb && prev is Request.Full -> false

        // Always replace if the new dimensions are different.
        prev.width != width || prev.height != height -> true

        // Otherwise replace only if the previous priority is higher.
        else -> prev.priority(type) > priority(type)
    }
}

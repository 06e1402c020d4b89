/*
 * Registers this device with the back server, links it to the current user and records the outcome
 * in preferences. registerDevice gathers device and build details. It calls registerDeviceRemote
 * only when no positive device id is stored or the saved build version differs from the current
 * one. registerDeviceRemote collects a network flow, stores the returned id and then calls
 * registerUserDevice to link that id to the user. Both remote methods handle an ERROR status by
 * waiting one second and calling themselves with one fewer retry.
 */
package unnamed

import android.app.Activity
import android.provider.Settings
import android.util.Log
import ir.solveno.asrclient.data.remote.dto.device.DeviceRegisterRequestDto
import ir.solveno.asrclient.data.remote.dto.device.SingleDeviceRegisterDto
import ir.solveno.asrclient.data.remote.dto.device.UserDeviceRegisterRequestDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

class DeviceManagerRepository(val userManager: UserPreferences,
                              val remoteSource: DocumentRepository) {


    /**
     *
     * Handles register device to back server and save deviceId to the preferences,
     *
     */
    suspend fun registerDevice(activity: Activity): Boolean {

        // A blank token ends the method with false before any device data is read or any request
        // is sent.
        if (userManager.getToken().isBlank()) {
            Log.d("registerDevice", "Cannot register device without access token!")
            return false
        }

        val pref = userManager.preferences
        // -1 means no id is stored, and the check below treats any id at or below zero as
        // unregistered.
        val deviceId = pref.getInt("PREFERENCE_KEY_DEVICE_ID", -1)

        val cr = activity.contentResolver
        val res = activity.resources

        val serial: String = Settings.Secure.getString(
            cr,
            Settings.Secure.ANDROID_ID
        )
        val sdkVersion = android.os.Build.VERSION.SDK_INT
        val release = android.os.Build.VERSION.RELEASE
        // Width and height are joined by " * ", for example "1080 * 1920".
        val screenResolution = res.displayMetrics.widthPixels.toString() +" * " + res.displayMetrics.heightPixels
        val manufacturer = android.os.Build.MANUFACTURER
        val model = android.os.Build.MODEL
        // This is compared with the saved build version below, so changing it makes the next
        // registerDevice call register again.
        val versionName = "2.2.0.4-M"
        val versionCode = "20204"

        val deviceRegisterRequestDto =  DeviceRegisterRequestDto(
            sdk_version = sdkVersion,
            sdk_release = release,
            display= screenResolution,
            manufacturer = manufacturer,
            model = model,
            version_name = versionName,
            version_code = versionCode,
            device_id = serial,
            device_type = "mobile"
        )

        val preFCMToken = pref.getString("PREFERENCE_KEY_FCM_TOKEN", "")

        // The FCM token is set only when a non-blank one was stored.
        if (!preFCMToken.isBlank())
            deviceRegisterRequestDto.fcm_token = preFCMToken

        // Example: with stored id 42 and a saved version equal to versionName, the method returns
        // true without a request; with id -1 or a different saved version, it registers with 3
        // attempts.
        if (deviceId <= 0 ||
            pref.getString(
                "PREFERENCE_SAVED_BUILD_VERSION", "") != versionName)
            return registerDeviceRemote(deviceRegisterRequestDto, 3)
        else
            return true
    }

    /**
     *
     * Register device to back sever, saves deviceId in the preferences
     *
     */
    suspend fun registerDeviceRemote(dto: DeviceRegisterRequestDto, retry: Int): Boolean {
        // This stays false unless a collected SUCCESS sets it, so a flow that emits no success
        // returns false.
        var result = false
        Log.d("registerDevice", "Starting registerDevice ...")

        val flow =
            performNetworkGetOperation {
                registerDeviceCoroutine(
                    remoteSource,
                    dto
                )
            }
        flow.collect {
            if (it.status == Resource.Status.SUCCESS) {
                // A success without an id is skipped, and the result stays false.
                if ((it.data as SingleDeviceRegisterDto?)?.id == null)
                    return@collect

                val pref = userManager.preferences
                // The id is saved before the user link; the build version is saved only after the
                // link succeeds, so a failed link makes later registerDevice calls register and link
                // again.
                pref.put("PREFERENCE_KEY_DEVICE_ID", (it.data as SingleDeviceRegisterDto).id)
                // The user link gets its own 2 attempts, separate from this method's retry count.
                result = registerUserDevice((it.data as SingleDeviceRegisterDto).id, 2)
                if (result)
                    pref.put("PREFERENCE_SAVED_BUILD_VERSION", dto.version_name!!)
                Log.d("registerDevice", "Was successful, deviseId: ${dto.device_id}")
            } else if (it.status == Resource.Status.ERROR) {
                // retry counts the attempts left, including this one; starting at 3 gives up to
                // three requests one second apart before false is returned.
                if (retry <= 1) {
                    Log.d("registerDevice", "Was failed!")
                    result = false
                    return@collect
                }
                delay(1000)
                // The nested call's outcome becomes this call's result.
                result = registerDeviceRemote(dto, retry - 1)
            }
        }
        Log.d("registerDevice", "registerDevice was ended.")
        return result
    }

    /**
     *
     * Register the device to a specific user in Back Server
     *
     */
    suspend fun registerUserDevice(deviceId: Int, retry: Int): Boolean {

        var result = false

        val dto = UserDeviceRegisterRequestDto(deviceId)

        // The link request is wrapped in the inner remote source's getResult and handed to
        // performNetworkGetOperation.
        val flow = performNetworkGetOperation { remoteSource.remoteSource.run { getResult { appApi.registerUserDevice(dto) } } }
        flow.collect {
            if (it.status == Resource.Status.SUCCESS) {
                result = true
                Log.d("registerUserDevice", "Was successful: id: ${it.data?.id}")
            } else if (it.status == Resource.Status.ERROR) {
                // When called from registerDeviceRemote with 2, the link is tried at most twice,
                // one second apart.
                if (retry <= 1) {
                    Log.d("registerUserDevice", "Was failed!")
                    result = false
                    return@collect
                }
                delay(1000)
                result = registerUserDevice(deviceId, retry - 1)
            }
        }
        return result
    }

}//class

/*
 * Wraps one multipart avatar upload as a suspend callable that calls appApi.uploadAvatar.
 */
package unnamed

import okhttp3.MultipartBody

class UploadAvatarCoroutine(private val dataSource: AppViewModel, private val part: MultipartBody.Part) {
    suspend operator fun invoke() = dataSource.appApi.uploadAvatar(part)
}

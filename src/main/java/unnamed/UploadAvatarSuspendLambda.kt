package unnamed

import okhttp3.MultipartBody

/**
 * The same data source supplies safeApiCall and the api call inside it.
 */
suspend fun ProfileRepository.uploadAvatar(avatarPart: MultipartBody.Part) =
    remoteDataSource.let { dataSource ->
        dataSource.getResult { dataSource.appApi.uploadAvatar(avatarPart) }
    }

package unnamed

/**
 * The same data source supplies safeApiCall and the api call inside it.
 */
suspend fun ProfileRepository.uploadAvatar(avatarPart: AvatarUpload.Part) =
    remoteDataSource.let { dataSource ->
        dataSource.safeApiCall { dataSource.api.uploadAvatar(avatarPart) }
    }

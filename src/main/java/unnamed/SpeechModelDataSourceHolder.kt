package unnamed

/**
 * Remote source of AllowAnyRepository: the public REST API (ApiService, no sign-in needed);
 * results go through BaseDataSource.getResult.
 */
class SpeechModelDataSourceHolder(val apiService: ApiService) : BaseDataSource()

package unnamed

/**
 * The request runs each time the returned lambda is invoked.
 */
fun getSpeechModelsJob(
    remoteDataSource: SpeechModelDataSourceHolder
): suspend () -> Any? = { remoteDataSource.apiService.getSpeechModels() }

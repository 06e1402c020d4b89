package unnamed

/**
 * Remote source of the feedback repository (signed-in REST API); results go through
 * BaseDataSource.getResult.
 */
class FeedbackRemoteSource(val appApi: AppApi) : BaseDataSource()

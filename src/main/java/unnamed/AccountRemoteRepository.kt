package unnamed

/**
 * Remote source of the account repository: plans, subscriptions, quota and purchases on the
 * signed-in REST API; results go through BaseDataSource.getResult.
 */
class AccountRemoteRepository(val appApi: AppApi) : BaseDataSource()

package unnamed

/**
 * The same data source supplies safeApiCall and the api call inside it.
 */
suspend fun AccountRepository.getPaymentUrl(
    amount: Int
) = remoteDataSource.let { dataSource ->
    dataSource.safeApiCall { dataSource.api.getPaymentUrl(amount) }
}

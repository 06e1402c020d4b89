/*
 * Fetches a payment URL for amount, wrapped by the remote source's getResult.
 */
package unnamed

suspend fun AccountRepositoryHolder.getPaymentUrl(
    amount: Int
) = remoteSource.let { dataSource ->
    dataSource.getResult { dataSource.appApi.getPaymentUrl(amount) }
}

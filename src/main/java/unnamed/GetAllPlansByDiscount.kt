package unnamed

/**
 * Nothing is fetched until the returned lambda is invoked.
 */
fun accountGetAllPlansByDiscountJob(repository: AccountRepositoryHolder, discountName: String): suspend () -> Any? = {
    val remoteSource = repository.remoteSource
    remoteSource.getResult { remoteSource.appApi.getPlansByDiscount(discountName) }
}

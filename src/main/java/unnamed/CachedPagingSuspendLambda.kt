package unnamed

/** Cancels the job of this cached data and continues with [next]. */
suspend fun <T : Any> CachedPagingData<T>.closeAndReplace(
    next: CachedPagingData<T>
): CachedPagingData<T> {
    // Only this instance's scope job is cancelled; next is returned untouched.
    cachedScope.job.cancel()
    return next
}

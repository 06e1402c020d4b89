/*
 * Performs one page load for a LimitOffsetPagingSource. The first call hands value.e to the
 * database once. After that, it either runs an initial load in a transaction or loads by the
 * stored count and refreshes the tracker.
 */
package unnamed

class PagingLoadCoroutine(
    private val pagingSource: LimitOffsetPagingSource<Any>,
    private val params: PagingSource.LoadParams<Int>
) {
    suspend fun invokeSuspend(): PagingSource.LoadResult<Int, Any> {
        val value = pagingSource
        // compareAndSet lets only one caller ever run this setup, even under concurrent loads.
        if (value.f.compareAndSet(false, true)) {
            val db = value.c.e
            val observer = value.e
            db.a(androidx.room.b.e(db, observer))
        }

        val key = value.d.get()
        if (key < 0) {
            // The item count is not known yet
            return DatabaseTransactions.withTransaction(value.c, InitialLoadCoroutine(value, params, null))
                as PagingSource.LoadResult<Int, Any>
        } else {
            val result = LimitOffsetPagingSource.d(value, params, key)

            val tracker = value.c.e
            tracker.f()
            tracker.k.run()

            // When value.a.e is set, the loaded page is dropped in favour of EmptyResult.value.
            return if (value.a.e) EmptyResult.value else result
        }
    }
}

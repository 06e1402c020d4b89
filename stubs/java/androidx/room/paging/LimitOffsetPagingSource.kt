/*
 * Stands in for androidx.room.paging.LimitOffsetPagingSource of androidx.room:room-paging 2.4.2,
 * which the package registry does not serve. Only what the generated DAO uses: the constructor
 * (query, database, observed tables) and convertRows. Pages are read with LIMIT/OFFSET on the
 * database's query executor, and the source invalidates itself when an observed table changes.
 */
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any> protected constructor(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: MutableSet<String>) {
            invalidate()
        }
    }

    init {
        db.invalidationTracker.addObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    /**
     * Here the count and the rows are two separate queries with no transaction around them, and
     * jumpingSupported keeps PagingSource's default of false; the room-paging class runs its first
     * load inside a transaction and returns true for jumpingSupported.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            val count = queryCount()
            val key = params.key ?: 0
            val offset = when (params) {
                is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
                is LoadParams.Append -> key
                // A refresh past the end starts at the last full page.
                is LoadParams.Refresh -> if (key >= count) maxOf(0, count - params.loadSize) else key
            }
            val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
            val rows = queryRows(limit, offset)
            val nextOffset = offset + rows.size
            LoadResult.Page(
                data = rows,
                prevKey = if (rows.isEmpty() || offset <= 0) null else offset,
                nextKey = if (rows.isEmpty() || nextOffset >= count) null else nextOffset,
                itemsBefore = offset,
                itemsAfter = maxOf(0, count - nextOffset)
            )
        }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun queryCount(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(query)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun queryRows(limit: Int, offset: Int): List<Value> {
        val argCount = sourceQuery.argCount
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
        query.copyArgumentsFrom(sourceQuery)
        query.bindLong(argCount + 1, limit.toLong())
        query.bindLong(argCount + 2, offset.toLong())
        val cursor = db.query(query)
        try {
            return convertRows(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }
}

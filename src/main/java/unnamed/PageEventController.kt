/*
 * Stores paging updates under a mutex so recording and reading never interleave, keeping the index
 * of the last recorded event.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageEventController<T : Any> {
    private val pages = PageEventStorage<T>()
    private val mutex = Mutex()
    private var baseIndex = -1

    suspend fun getStateAsEvents(): List<PagingEvent<PageUpdate<T>>> {
        mutex.withLock {
            val snapshot = pages.getEvents()
            // Assumes stored pages carry consecutive indices ending at baseIndex: with baseIndex 7
            // and three pages, they get indices 5, 6 and 7.
            val baseIndexOfFirstItem = baseIndex - snapshot.size + 1
            return snapshot.mapIndexed { index, page ->
                PagingEvent(baseIndexOfFirstItem + index, page)
            }
        }
    }

    suspend fun record(event: PagingEvent<PageUpdate<T>>) {
        mutex.withLock {
            baseIndex = event.index
            pages.add(event.page)
        }
    }
}

package unnamed

import androidx.paging.InvalidatingPagingSourceFactory

/**
 * Drops the list's current paging source, so the pager loads the rows again from a new one.
 */
fun InvalidatingPagingSourceFactory<*, *>.reload() = invalidate()

/*
 * Wraps a source flow so each emitted paging data has every item converted to ListItem2 by the
 * view model's toListItem with the given sort type. Collecting MappedSearchFlow collects the
 * source through a MappedSearchCollector, which maps each page and forwards it to the downstream
 * collector.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment
import ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedSearchFlow(
    private val sourceFlow: Flow<Any>,
    private val viewModel: HomeRecyclerViewModel,
    private val listener: HomeRecyclerFragment.SortType
) : Flow<PagingData<ListItem2>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ListItem2>>) {
        sourceFlow.collect(MappedSearchCollector(collector, viewModel, listener))
    }
}

class MappedSearchCollector(
    private val downstream: FlowCollector<PagingData<ListItem2>>,
    private val viewModel: HomeRecyclerViewModel,
    private val listener: HomeRecyclerFragment.SortType
) : FlowCollector<Any> {
    /**
     * Any value that is not PagingData fails the cast with a ClassCastException, which ends the
     * collection.
     */
    override suspend fun emit(value: Any) {
        // maps every item of the emitted page data before passing it on
        @Suppress("UNCHECKED_CAST")
        val mapped = (value as PagingData<Any>).map { item -> viewModel.toListItem(item, listener) }
        // Emit suspends, so the source waits until the downstream collector has handled the mapped
        // page.
        downstream.emit(mapped)
    }
}

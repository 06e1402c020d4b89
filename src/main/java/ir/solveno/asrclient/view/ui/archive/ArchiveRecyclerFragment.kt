/*
 * Shows archived documents in a paged list, opens a document when it is tapped, and sends restore
 * or trash requests to a view model shared with the parent fragment. Listeners for item taps and
 * per-item menu choices are installed on the adapter when it is created. Toolbar and button
 * actions work on the current multi-selection instead. Each action records a Sentry breadcrumb and
 * a YandexMetrica event before it acts. Restore and trash results come back through LiveData
 * observed from onStart, and page data is collected in loadData.
 */
package ir.solveno.asrclient.view.ui.archive

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.view.base.fragment.BasePagingRecyclerFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import unnamed.ArchiveItem
import unnamed.ArchiveItemAdapter
import unnamed.ArchiveItemHolder
import unnamed.ArchiveResultObserver
import unnamed.BaseItemAdapter
import unnamed.BaseViewHolder
import unnamed.ListItem
import unnamed.MenuItemClickListener
import java.util.Objects

@AndroidEntryPoint
class ArchiveRecyclerFragment : Hilt_ArchiveRecyclerFragment() {

    /**
     * Scoped to the parent fragment, so siblings under the same parent share one instance;
     * requireParentFragment throws IllegalStateException if there is no parent.
     */
    val viewModel: ArchiveRecyclerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Kept so loadData can cancel the previous collector before starting a new one, which stops
     * two collectors from submitting to the same adapter.
     */
    private var dataJob: Job? = null

    override fun createPagingAdapter(): BaseItemAdapter {
        return ArchiveItemAdapter(0).apply {
            setFragment(this@ArchiveRecyclerFragment)
            setItemClickListener(object: BaseViewHolder.ItemClickListener<BaseViewHolder<*>, ListItem> {
                override fun onItemClick(
                    view: View,
                    viewHolder: BaseViewHolder<*>,
                    recyclerData: ListItem
                ) {
                    // Both casts are unchecked, so a holder or item of any other type throws
                    // ClassCastException.
                    viewHolder as ArchiveItemHolder
                    recyclerData as ArchiveItem
                    Sentry.addBreadcrumb("CLICK_EVENT", "click_on_archive_item")
                    YandexMetrica.reportEvent("click_on_archive_item")
                    // Looked up from the activity's nav host rather than from this fragment's own
                    // view.
                    val navController = requireActivity().findNavController(R.id.nav_host_fragment)
                    // Navigate only while the archive is the current destination. A repeated tap
                    // after navigation has started would otherwise fire the action from the new
                    // destination, where it may not resolve.
                    if (navController.currentDestination?.id != R.id.archiveContentFragment)
                        return

                    // bundleOf throws IllegalArgumentException if the document's type cannot be
                    // stored in a Bundle.
                    val item = recyclerData.document
                    val bundle = bundleOf(
                        Pair("BUNDLE_KEY_PLAN_DURATION", 0),
                        Pair("BUNDLE_KEY_DOCUMENT_DATA", item),
                        Pair("BUNDLE_KEY_SOURCE_TYPE", "SOURCE_ARCHIVE")
                    )
                    navController.navigate(
                        R.id.task_document_show,
                        bundle
                    )

                }
            })

            setMenuClickListener(object: MenuItemClickListener {
                override fun onMenuItemClick(position: Int, recyclerData: ListItem) {
                    // Positions other than 2 and 5 are ignored.
                    when (position) {
                        // un-archive menu entry
                        2 -> {
                            Sentry.addBreadcrumb("CLICK_EVENT", "click_on_archive_menu_un_archive")
                            YandexMetrica.reportEvent("click_on_archive_menu_un_archive")
                            (recyclerData as? ArchiveItem)?.also {
                                // The safe cast and the uuid check make a non-archive item, or a
                                // document without a uuid, a silent no-op.
                                it.document.uuid?.let { it1 ->
                                    viewModel.restoreDocuments(listOf(it1))
                                }
                            }

                        }
                        // remove menu entry
                        5 -> {
                            Sentry.addBreadcrumb("CLICK_EVENT", "click_on_archive_menu_remove")
                            YandexMetrica.reportEvent("click_on_archive_menu_remove")
                            (recyclerData as? ArchiveItem)?.also {
                                it.document.uuid?.let { it1 ->
                                    viewModel.trashDocuments(listOf(it1))
                                }
                            }

                        }
                    }
                }
            })
        }
    }

    /**
     * Ids that match no branch do nothing.
     */
    override fun onItemClicked(id: Int) {
        when (id) {
            R.id.archive_multi_remove -> {
                Sentry.addBreadcrumb("CLICK_EVENT", "click_on_archive_multi_remove")
                YandexMetrica.reportEvent("click_on_archive_multi_remove")
                // mapNotNull drops selected documents that have no uuid, so a selection of three
                // with one null uuid sends two. The selection is cleared right after the request,
                // whatever its result.
                viewModel.trashDocuments(getSelectedItems().mapNotNull { (it as ArchiveItem).document.uuid })
                clearSelection()
            }
            // floating action button
            1 -> {
                Sentry.addBreadcrumb("CLICK_EVENT", "click_on_archive_floating")
                YandexMetrica.reportEvent("click_on_archive_floating")
                // Same filtering as the remove branch, but the request is a restore.
                viewModel.restoreDocuments(getSelectedItems().mapNotNull { (it as ArchiveItem).document.uuid })
                clearSelection()
            }
            R.id.archive_multi_select_all -> {
                Sentry.addBreadcrumb("CLICK_EVENT", "click_on_archive_multi_select_all")
                YandexMetrica.reportEvent("click_on_archive_multi_select_all")
                selectAll()
            }
        }
    }

    /**
     * OVERRIDES
     */

    override fun getSpanCount(): Int
        = 1

    override fun isPullToRefreshEnabled(): Boolean {
        return false
    }
    /**
     * onStart can run several times while the same view lifecycle is alive, so old observers are
     * removed first. Without this, each result would be handled once for every start.
     */
    override fun onStart() {
        super.onStart()
        viewModel.let { vm ->
            vm.restoreResult.removeObservers(viewLifecycleOwner)
            vm.trashResult.removeObservers(viewLifecycleOwner)
            vm.restoreResult.observe(viewLifecycleOwner, ArchiveResultObserver(this, 0))
            vm.trashResult.observe(viewLifecycleOwner, ArchiveResultObserver(this, 1))
        }

    }

    override fun loadData() {
        dataJob?.cancel()
        // collectLatest cancels a pending submitData when newer PagingData arrives. If adapter is
        // null, nothing is submitted.
        dataJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.archiveItems.collectLatest { pagingData ->
                adapter?.submitData(pagingData)
            }
        }
    }

    /**
     * Later pages come through the PagingData stream, so this only touches the view model.
     */
    override fun onLoadMore() {
        Objects.requireNonNull(viewModel)
    }

}

/*
 * Shows trashed documents as a paged single-column list where the user can open an item's report
 * screen, restore or delete one item, or restore, delete or select all. The view model lives in
 * the parent fragment's store, and loadData streams its paged trashItems into the adapter. Row
 * clicks, row actions and button ids become lists of document uuids, which go to restoreDocuments
 * or deleteDocuments. Each user action first records a Sentry breadcrumb and an analytics event,
 * and onStart binds the observers for the restore and delete results.
 */
package ir.solveno.asrclient.view.ui.trashbin

import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.view.base.fragment.BasePagingRecyclerFragment
import java.util.Objects
import unnamed.AnalyticsLogger
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BaseItemAdapter
import unnamed.BaseViewHolder
import unnamed.ItemAdapter
import unnamed.ItemClickListener
import unnamed.RecyclerData
import unnamed.TrashItem
import unnamed.TrashObserver
import unnamed.TrashViewHolder

@AndroidEntryPoint
class TrashBinRecyclerFragment : Hilt_TrashBinRecyclerFragment() {

    companion object {
        /**
         * Sent under the plan duration key whenever a trash item opens the report screen.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * The store comes from the parent fragment. The factory falls back to this fragment's default
     * when the parent does not supply one.
     */
    private val viewModelDelegate: Lazy<TrashBinRecyclerViewModel> = createViewModelLazy(
        TrashBinRecyclerViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { (requireParentFragment() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
    )
    /**
     * Resolved on first access; requireParentFragment throws if this fragment has no parent, so
     * this must not be read before attachment.
     */
    val viewModel: TrashBinRecyclerViewModel get() = viewModelDelegate.value

    /**
     * Builds the adapter and wires row clicks to navigation, selection changes to this fragment,
     * and row action codes to restore or delete requests.
     */
    override fun createPagingAdapter(): BaseItemAdapter {
        return ItemAdapter(2).apply {
            setOnItemClickListener(object : BaseViewHolder.ItemClickListener<BaseViewHolder<*>, RecyclerData> {
                override fun onItemClick(view: View, viewHolder: BaseViewHolder<*>, item: RecyclerData) {
                    // These casts assume every clicked row is a trash item, and any other type
                    // throws ClassCastException here.
                    viewHolder as TrashViewHolder
                    item as TrashItem
                    Sentry.addBreadcrumb("CLICK_EVENT", "click_on_trash_item")
                    YandexMetrica.reportEvent("click_on_trash_item")
                    // The controller comes from the activity's navigation host, not from this
                    // fragment.
                    val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    val destination = navController.currentDestination
                    // Navigate only while this screen is still the current destination
                    if (destination != null && destination.id == R.id.trashBinRecyclerFragment) {
                        navController.navigate(
                            R.id.action_trashBinRecyclerFragment_to_generateReportFragment,
                            bundleOf(
                                "BUNDLE_KEY_PLAN_DURATION" to DEFAULT_INDEX,
                                "BUNDLE_KEY_DOCUMENT_DATA" to item.documentEntity,
                                "BUNDLE_KEY_SOURCE_TYPE" to "SOURCE_TRASH"
                            )
                        )
                    }
                }
            })
            setSelectionListener(this@TrashBinRecyclerFragment)
            setOnActionListener(object : ItemClickListener {
                override fun onAction(action: Int, item: RecyclerData) {
                    // Code 2 restores and code 5 deletes, and any other code is ignored.
                    when (action) {
                        // restore
                        2 -> {
                            AnalyticsLogger.logEventWithBreadcrumb("click_on_", "trash_item_restore", "CLICK_EVENT", "click_on_", "trash_item_restore")
                            if (item is TrashItem) {
                                // The single uuid is wrapped in a one-element list so the same
                                // view model methods serve both row actions and multi-selection; a
                                // null uuid throws.
                                val uuid = List(1) {
                                    item.documentEntity.uuid!!
                                }
                                viewModel.restoreDocuments(uuid)
                            }
                        }

                        // remove
                        5 ->{
                            AnalyticsLogger.logEventWithBreadcrumb("click_on_","trash_item_remove","CLICK_EVENT", "click_on_","trash_item_remove")
                            if (item is TrashItem) {
                                val uuid = List(1) {
                                    item.documentEntity.uuid!!
                                }
                                viewModel.deleteDocuments(uuid)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Keeps the running collection so a later loadData can cancel it.
     */
    var collectJob: Job? = null

    override fun loadData() {
        // Cancelling first means repeated loads never leave two collectors submitting pages to the
        // same adapter.
        collectJob?.cancel(null)
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            // submitData suspends for as long as that PagingData is shown, so collectLatest is
            // what lets a newer emission replace it.
            viewModel.trashItems.collectLatest { pagingData ->
                adapter?.submitData(pagingData)
            }
        }
    }

    override fun onLoadMore() {
        // This only forces the lazy view model lookup and starts no loading itself.
        Objects.requireNonNull(viewModel)
    }

    override fun getSpanCount(): Int {
        return 1
    }

    override fun isPullToRefreshEnabled(): Boolean {
        return false
    }

    override fun onItemClicked(buttonId: Int) {
        when (buttonId) {
            R.id.trash_multi_restore -> {
                Sentry.addBreadcrumb("CLICK_EVENT", "click_on_trash_multi_restore")
                YandexMetrica.reportEvent("click_on_trash_multi_restore")
                // Every selected item is cast to a trash item; a non-trash selection or a null
                // uuid throws before any request is sent.
                val uuids = getSelectedItems().map {
                    (it as TrashItem).documentEntity.uuid!!
                }
                viewModel.restoreDocuments(uuids)
                // The selection is cleared right after the request, so the list does not keep
                // highlighting items that are being moved.
                clearSelection()
            }

            // floating action button: remove the selected items
            1 -> {
                Sentry.addBreadcrumb("CLICK_EVENT", "click_on_trash_floating")
                YandexMetrica.reportEvent("click_on_trash_floating")
                val uuids = getSelectedItems().map {
                    (it as TrashItem).documentEntity.uuid!!
                }
                viewModel.deleteDocuments(uuids)
                clearSelection()
            }

            // Selects every row and sends no request.
            R.id.trash_select_all -> {
                Sentry.addBreadcrumb("CLICK_EVENT", "click_on_trash_select_all")
                YandexMetrica.reportEvent("click_on_trash_select_all")
                selectAll()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Observers are bound to the view lifecycle. Those of an earlier start on the same view
        // are removed first, so each result is handled once.
        viewModel.restoreResult.removeObservers(viewLifecycleOwner)
        viewModel.deleteResult.removeObservers(viewLifecycleOwner)
        // Each result stream gets its own TrashObserver instance, told apart by the second
        // argument.
        viewModel.restoreResult.observe(viewLifecycleOwner, TrashObserver(this, 0))
        viewModel.deleteResult.observe(viewLifecycleOwner, TrashObserver(this, 1))
    }
}

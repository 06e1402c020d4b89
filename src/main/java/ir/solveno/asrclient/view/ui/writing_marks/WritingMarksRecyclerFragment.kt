/*
 * Shows writing marks as a one-column paged list inside a parent fragment whose view model it
 * shares, and turns list and menu clicks into view-model updates, deletions or navigation.
 * loadData feeds the view model's paging flow into the adapter. onStart reloads the data source
 * and re-registers observers, each built with this fragment, on the update, delete and delete-all
 * results. Editing and creating both go through showEditor to one destination, told apart by a
 * source-type bundle entry. Navigation happens only while the nav host's current destination is
 * ListMainPagingFragment.
 */
package ir.solveno.asrclient.view.ui.writing_marks

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.local.dao.DocumentDao
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity
import ir.solveno.asrclient.utils.extension.buildSnackbar
import ir.solveno.asrclient.view.base.fragment.BasePagingRecyclerFragment
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import unnamed.AnalyticsLogger
import unnamed.BaseItemAdapter
import unnamed.CustomSnackbar
import unnamed.DictionaryItem
import unnamed.ItemClickListener
import unnamed.ListItem2
import unnamed.PunctuationItem
import unnamed.WritingMarksAdapter
import unnamed.WritingMarksResultObserver
import unnamed.reload

@AndroidEntryPoint
class WritingMarksRecyclerFragment : Hilt_WritingMarksRecyclerFragment() {

    // The view model is shared with the parent fragment
    val viewModel: WritingMarksRecyclerViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Holds the running paging collector so loadData can cancel it before starting another.
     */
    private var dataJob: Job? = null
    /**
     * Kept so showSnackbar can dismiss the previous bar before showing a new one.
     */
    private var snackbar: CustomSnackbar? = null
    @JvmField var dialog: Dialog? = null

    /**
     * Filled by Hilt field injection; reading it before injection throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    @Inject
    lateinit var documentDao: DocumentDao

    override fun getSpanCount(): Int
        = 1

    override fun isPullToRefreshEnabled(): Boolean
        = false

    override fun onItemClicked(id: Int) {
        when (id) {
            R.id.menu_document_select_all -> {
                Sentry.addBreadcrumb("CLICK_EVENT", "click_on_" + "writing_mark_select_all")
                YandexMetrica.reportEvent("click_on_" + "writing_mark_select_all")
                selectAll()
            }
            // Matches the literal id 2. The destination check makes a repeated tap do nothing once
            // the first tap has already navigated away.
            2 -> {
                findNavController(requireActivity(), R.id.nav_host_fragment).apply {
                    if (currentDestination != null && currentDestination!!.id == R.id.ListMainPagingFragment) {
                        val mBundle = bundleOf(
                            "BUNDLE_KEY_TITLE" to resources.getString(R.string.template_guide_title),
                            "url" to "https://api.asrservice.example/v1/main-app/app-description?key=handwriting_guide"
                        )
                        navigate(R.id.additionalInfoFragment, mBundle)
                    }
                }
            }
        }
    }

    /**
     * The anonymous listener handles per-item actions, while clickDelegate sends other clicks to
     * this fragment's onItemClicked.
     */
    override fun createPagingAdapter(): BaseItemAdapter =
        WritingMarksAdapter().apply {
            this.clickListener = object : ItemClickListener {
                override fun onItemClick(id: Int, item: ListItem2) {
                    // 1: edit, 2: remove, 3: activate, 4: deactivate
                    when (id) {
                        1 -> {
                            AnalyticsLogger.logEventWithBreadcrumb(
                                "click_on_",
                                "writing_mark_edit",
                                "CLICK_EVENT",
                                "click_on_",
                                "writing_mark_edit"
                            )
                            // Only PunctuationItem can be edited or removed here; a DictionaryItem
                            // falls through both branches with no effect, though it is still
                            // logged.
                            if (item is PunctuationItem)
                                showEditor(item.writingMark)
                        }
                        2 -> {
                            AnalyticsLogger.logEventWithBreadcrumb(
                                "click_on_",
                                "writing_mark_remove",
                                "CLICK_EVENT",
                                "click_on_",
                                "writing_mark_remove"
                            )
                            if (item is PunctuationItem)
                                viewModel.deleteWritingMarks(item.writingMark.id)
                        }
                        3 -> {
                            AnalyticsLogger.logEventWithBreadcrumb(
                                "click_on_",
                                "writing_mark_active",
                                "CLICK_EVENT",
                                "click_on_",
                                "writing_mark_active"
                            )
                            if (item is PunctuationItem) {
                                // The entity is changed in place before the update call, so the
                                // adapter's item already shows the new flag whatever the update
                                // result.
                                item.writingMark.isActive = true
                                viewModel.updateWritingMarks(item.writingMark)
                            } else if (item is DictionaryItem) {
                                item.writingMark.isActive = true
                                viewModel.updateWritingMarks(item.writingMark)
                            }
                        }
                        4 -> {
                            AnalyticsLogger.logEventWithBreadcrumb(
                                "click_on_",
                                "writing_mark_de_active",
                                "CLICK_EVENT",
                                "click_on_",
                                "writing_mark_de_active"
                            )
                            if (item is PunctuationItem) {
                                item.writingMark.isActive = false
                                viewModel.updateWritingMarks(item.writingMark)
                            } else if (item is DictionaryItem) {
                                item.writingMark.isActive = false
                                viewModel.updateWritingMarks(item.writingMark)
                            }
                        }
                    }
                }
            }
            clickDelegate = this@WritingMarksRecyclerFragment
        }

    override fun loadData() {
        // Without this cancel, each call to loadData would add another collector submitting to the
        // same adapter.
        dataJob?.cancel()
        // The job runs in the view lifecycle scope, so it ends when the view is destroyed.
        // collectLatest cancels an unfinished submitData once newer paging data arrives.
        dataJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.uiStateFlow.collectLatest {
                // If the adapter is null, the emitted page data is dropped.
                adapter?.submitData(it)
            }
        }
    }

    override fun onLoadMore() {
        // Uses the same reload as onStart rather than a separate append step.
        viewModel.dataSource.reload()
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, for example when returning from the editor.
        viewModel.dataSource.reload()
        // removeObservers clears every observer tied to this owner. Without it each onStart would
        // add another observer, and one result would be handled several times.
        viewModel.updateResult.removeObservers(viewLifecycleOwner)
        viewModel.deleteResult.removeObservers(viewLifecycleOwner)
        viewModel.deleteAllResult.removeObservers(viewLifecycleOwner)
        // The second argument, 0, 1 or 2, is the only thing that differs between the three
        // observers.
        viewModel.updateResult.observe(viewLifecycleOwner, WritingMarksResultObserver(this, 0))

        viewModel.deleteResult.observe(viewLifecycleOwner, WritingMarksResultObserver(this, 1))

        viewModel.deleteAllResult.observe(viewLifecycleOwner, WritingMarksResultObserver(this, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyView.text = resources.getString(R.string.empty_writing_mark_list)
    }

    fun showSnackbar(message: String) {
        snackbar?.run { dismiss() }
        snackbar = buildSnackbar(
            this, message, null, "", null
        )
        // The non-null assertion holds because the bar was assigned just above.
        snackbar!!.duration = Snackbar.LENGTH_SHORT
        snackbar!!.show()
    }

    /**
     * A null entity opens the editor in CREATE mode and a non-null one in EDIT mode, with the
     * entity in the bundle. bundleOf throws IllegalArgumentException for a value type it cannot
     * store.
     */
    fun showEditor(item: WritingMarksEntity?) {
        findNavController(requireActivity(), R.id.nav_host_fragment).apply {
            if (currentDestination != null && currentDestination!!.id == R.id.ListMainPagingFragment) {
                val mBundle: Bundle
                if (item != null) {
                    mBundle = bundleOf(
                        "BUNDLE_KEY_SOURCE_TYPE" to "EDIT",
                        "BUNDLE_KEY_DOCUMENT_WRITING_MARK" to item
                    )
                    navigate(R.id.addWritingMarksFragment, mBundle)
                } else {
                    mBundle = bundleOf(
                        "BUNDLE_KEY_SOURCE_TYPE" to "CREATE"
                    )
                    navigate(R.id.addWritingMarksFragment, mBundle)
                }
            }
        }
    }
}

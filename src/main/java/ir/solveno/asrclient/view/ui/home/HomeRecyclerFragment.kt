/*
 * Shows the home list of documents in a paged grid with search and sort, and turns clicks from the
 * base class into archive, trash, editor, upload and menu actions. loadData picks one data flow,
 * either a new Pager for a search or a prebuilt view-model flow for a sort order, and feeds it to
 * the adapter through one cancellable job. View-model results and permission or activity results
 * are passed to shared observer and callback classes, each tagged with a small integer code that
 * tells them where the event came from. Every navigation is first checked against the nav host
 * still being at homeContentFragment. Editor, upload and voice-writing actions are gated on
 * network state and on the quota held by subscriptionManager. When that quota is not loaded yet,
 * the code asks for it and the user has to tap again.
 */
package ir.solveno.asrclient.view.ui.home

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.utils.data.SharePreferenceProxy
import ir.solveno.asrclient.utils.data.isOnline
import ir.solveno.asrclient.utils.extension.showDialogWithButtons
import ir.solveno.asrclient.utils.extension.showMessageDialog
import ir.solveno.asrclient.utils.extension.showSnackbar
import ir.solveno.asrclient.utils.extension.showToast
import ir.solveno.asrclient.view.ui.home.dialog.HomeBottomDialogFragment
import ir.solveno.asrclient.view.ui.home.dialog.media.HomeUploadMediaDialogFragment
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import unnamed.BaseItemAdapter
import unnamed.BottomDialogListener
import unnamed.HomeResultCallback as HomeActivityResultCallback
import unnamed.HomeFragmentObserver
import unnamed.HomeItemModel
import unnamed.ItemAdapterBuilder
import unnamed.OnItemClickListener
import unnamed.OnItemLongClickListener
import unnamed.RecordAudioRationaleListener
import unnamed.ResultCallback
import unnamed.AudioConfigProvider as SpeechSettingManager
import unnamed.SubscriptionManager
import unnamed.TagListener
import unnamed.UploadTipListener

@AndroidEntryPoint
class HomeRecyclerFragment : Hilt_HomeRecyclerFragment() {


    /**
     * Scoped to the activity rather than this fragment, so the view model, its LiveData results
     * and the flows cached in its viewModelScope are shared with other fragments of the same
     * activity and survive this fragment being recreated.
     */
    val viewModel: HomeRecyclerViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * One column, so the grid lays out as a simple vertical list.
     */
    override fun getSpanCount(): Int
        = 1

    override fun isPullToRefreshEnabled(): Boolean
        = true


    /**
     * Sends the same label to a Sentry breadcrumb and a YandexMetrica event with a "click_on_"
     * prefix; for example "home_fab" is recorded as "click_on_home_fab".
     */
    private fun logClickEvent(clickEvent: String) {
        Sentry.addBreadcrumb("CLICK_EVENT", "click_on_$clickEvent")
        YandexMetrica.reportEvent("click_on_$clickEvent")
    }


    /**
     * layoutId is either a view id or one of the literal codes 1 and 2 passed by the base class.
     * Any other value falls through the when and does nothing.
     */
    override fun onItemClicked(layoutId: Int) {
        when (layoutId) {
            R.id.btn_multi_select_all -> {
                logClickEvent("home_multi_select_all")
                selectAll()
            }

            // Sorts the selection into three groups. Documents without content_url are not
            // finished. Documents with is_synced 0 or an "auto-" uuid are unsynced. Only the
            // remaining documents contribute their uuid to the archive request.
            R.id.btn_multi_archive -> {
                logClickEvent("home_multi_archive")
                val selectedItems = selectedItems
                val idList = mutableListOf<String>()
                var hasUnSyncedDocument = false
                var hasNotFinishedDocument = false
                // Items that are not HomeItemModel are skipped, so they never block the action and
                // are never archived.
                selectedItems.forEach {
                    if (it is HomeItemModel) {
                        val documentEntity = it.document
                        // The not-finished test runs first, so a document with a null content_url
                        // counts as not finished even when it is also unsynced.
                        if (documentEntity.content_url == null) {
                            hasNotFinishedDocument = true
                        } else if (documentEntity.is_synced == 0 ||
                            documentEntity.uuid?.startsWith("auto-") == true
                        ) {
                            hasUnSyncedDocument = true
                        } else {
                            documentEntity.uuid?.let { uuid -> idList.add(uuid) }
                        }
                    }
                }
                // One blocked document stops the whole batch and nothing is archived. The unsynced
                // message takes priority over the not-finished one, and the selection stays in
                // place so the user can change it.
                if (hasUnSyncedDocument) {
                    showSnackbar(
                        resources.getString(R.string.message_unable_to_move_un_sync_docs)
                    )
                } else if (hasNotFinishedDocument) {
                    showSnackbar(
                        resources.getString(R.string.message_unable_to_move_not_finished_docs)
                    )
                } else {
                    // When every eligible item had a null uuid, the list is empty and the view
                    // model is not called, but the selection is still cleared.
                    if (idList.isNotEmpty()) {
                        viewModel.archiveDocuments(idList)
                    }
                    clearSelection()
                }
            }

            // Code 1 has two meanings. Outside multi-select it opens the editor with no document,
            // which means a new one. In multi-select it moves the selected documents to trash
            // using the same eligibility rules as archiving.
            1 -> {
                if (!multiSelectMode) {
                    logClickEvent("home_fab")
                    openEditor(null)
                } else {
                    logClickEvent("home_fab_multi")
                    val selectedItems = selectedItems
                    val idList = mutableListOf<String>()
                    val notFinishedDocument = mutableListOf<String>()
                    var hasUnSyncedDocument = false
                    // Same classification as the archive branch, except that not-finished
                    // documents are collected by uuid; only whether that list is empty is used
                    // afterwards.
                    selectedItems.forEach {
                        if (it is HomeItemModel) {
                            val entity = it.document
                            if (entity.content_url == null) {
                                notFinishedDocument.add(entity.uuid!!)
                            } else if (entity.is_synced == 0 ||
                                entity.uuid?.startsWith("auto-") == true
                            ) {
                                hasUnSyncedDocument = true
                            } else {
                                entity.uuid?.let { uuid -> idList.add(uuid) }
                            }
                        }
                    }
                    if (hasUnSyncedDocument) {
                        showSnackbar(
                            resources.getString(
                                R.string.message_unable_to_move_un_sync_docs
                            )
                        )
                    } else if (notFinishedDocument.isNotEmpty()) {
                        showSnackbar(
                            resources.getString(R.string.message_unable_to_move_not_finished_docs)
                        )
                    } else {
                        if (idList.isNotEmpty()) {
                            // Called only when every selected document passed both checks; the
                            // selection is cleared afterwards either way.
                            viewModel.trashDocuments(idList)
                        }
                        clearSelection()
                    }
                }
            }

            // Code 2 either leaves multi-select mode or, outside it, opens the home menu as a
            // bottom dialog whose button ids come back through resultCallback.
            2 -> {
                if (multiSelectMode) {
                    logClickEvent("home_cancel_multiselect")
                    clearSelection()
                } else {
                    logClickEvent("home_menu_open_dialog")
                    val bottomDialogFragment = HomeBottomDialogFragment().apply {
                        arguments = Bundle()
                    }
                    // Kept in a field so onDestroy can detach the callback and drop the reference.
                    bottomDialog = bottomDialogFragment
                    bottomDialogFragment.resultCallback = object : ResultCallback {
                        override fun onResult(resultCode: Int, result: Bundle) {
                            val currentFragment = this@HomeRecyclerFragment
                            // The NavController is looked up from the activity's nav host each
                            // time a result arrives, not captured when the dialog opens.
                            val destination = findNavController(
                                currentFragment.requireActivity(),
                                R.id.nav_host_fragment
                            )
                            // A result that arrives after the app has navigated away is dropped.
                            // Without this guard, navigate would be called with an action the
                            // current destination does not define, which throws.
                            if (destination.currentDestination == null ||
                                destination.currentDestination!!.id != R.id.homeContentFragment
                            ) {
                                return
                            }
                            when (resultCode) {
                                R.id.btn_dialog_archive -> {
                                    logClickEvent("home_dialog_archive")
                                    destination.navigate(
                                        R.id.action_homeRecyclerFragment_to_archiveFragment,
                                        null
                                    )
                                }

                                R.id.btn_dialog_trash -> {
                                    logClickEvent("home_dialog_trash")
                                    destination.navigate(
                                        R.id.action_homeRecyclerFragment_to_trashFragment,
                                        null
                                    )
                                }

                                // Opens the web view screen with a localized title and a fixed
                                // help URL, passed under the keys that screen reads.
                                R.id.btn_dialog_floating -> {
                                    logClickEvent("home_dialog_floating")
                                    destination.navigate(
                                        R.id.action_homeRecyclerFragment_to_homeWebViewFragment,
                                        bundleOf(
                                            "BUNDLE_KEY_TITLE" to resources.getString(R.string.mode_floating_tips),
                                            "url" to "https://api.asr.example/v1/main-app/app-description?key=help",
                                        )
                                    )
                                }

                                R.id.btn_dialog_invite -> {
                                    logClickEvent("home_dialog_invite")
                                    destination.navigate(
                                        R.id.action_homeRecyclerFragment_to_dialogInvite,
                                        null
                                    )
                                }

                                R.id.btn_dialog_setting -> {
                                    logClickEvent("home_dialog_setting")
                                    // The current subscription data is handed to the settings
                                    // dialog as a Parcelable. It is whatever subscriptionManager
                                    // holds at click time and may be null.
                                    val bundle = Bundle()
                                    bundle.putParcelable(
                                        "BUNDLE_KEY_SUBSCRIPTION_DATA",
                                        subscriptionManager.subscriptionDto
                                    )
                                    destination.navigate(
                                        R.id.action_homeRecyclerFragment_to_dialogSetting,
                                        bundle
                                    )
                                }


                                // Voice writing needs, in order: a network connection, a loaded
                                // quota, a non-basic quota that is not exactly 0, this app's
                                // keyboard enabled, and the audio permission granted. Only then is
                                // the system keyboard picker shown. A null
                                // nonbasic_remaining_quota_sec is not equal to 0, so it passes the
                                // quota check.
                                R.id.btn_dialog_voice_writing -> {
                                    if (isOnline) {
                                        if (subscriptionManager.remainingQuota != null) {
                                            if (subscriptionManager.remainingQuota!!.nonbasic_remaining_quota_sec == 0) {
                                                showBuyPlanDialog(
                                                    resources.getString(R.string.buy_plan_keyboard_desc)
                                                )
                                            } else {
                                                // Walks the list of enabled input methods looking
                                                // for one whose package matches this app; finding it
                                                // means the app's keyboard has been turned on.
                                                val packageName =
                                                    currentFragment.requireActivity().packageName
                                                val manager = currentFragment.requireActivity()
                                                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                                val mEnabled = manager.enabledInputMethodList
                                                val iterator = mEnabled.iterator()
                                                var isServiceOn = false
                                                while (iterator.hasNext()) {
                                                    if (iterator.next().packageName == packageName) {
                                                        isServiceOn = true
                                                        break
                                                    }
                                                }
                                                if (!isServiceOn) {
                                                    // If the keyboard is not enabled, the system
                                                    // input-method settings screen opens in a new task
                                                    // so the user can turn it on. The picker is not
                                                    // shown on this tap.
                                                    val intent =
                                                        Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).apply {
                                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                        }
                                                    currentFragment.requireActivity()
                                                        .startActivity(intent)
                                                } else {
                                                    var hasPermission = true
                                                    // Without the permission, either the rationale
                                                    // dialog opens or, when the system gives no
                                                    // rationale, a request goes through
                                                    // audioPermissionLauncher, whose result arrives at
                                                    // callback code 2. In both cases the picker is
                                                    // skipped this time.
                                                    if (ContextCompat.checkSelfPermission(
                                                            currentFragment.requireActivity(),
                                                            Manifest.permission.RECORD_AUDIO
                                                        ) != PackageManager.PERMISSION_GRANTED
                                                    ) {
                                                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                                                currentFragment.requireActivity(),
                                                                Manifest.permission.RECORD_AUDIO
                                                            )
                                                        ) {
                                                            // Kept in currentDialog so the shared dialog field
                                                            // points at the rationale dialog while it is open.
                                                            currentDialog = showDialogWithButtons(
                                                                resources.getString(R.string.get_voice_permission_title),
                                                                resources.getString(R.string.get_voice_permission_content),
                                                                resources.getString(R.string.get_voice_permission),
                                                                resources.getString(R.string.dismiss),
                                                                "",
                                                                RecordAudioRationaleListener(currentFragment)
                                                            )
                                                            currentDialog!!.show()
                                                        } else {
                                                            audioPermissionLauncher.launch(
                                                                Manifest.permission.RECORD_AUDIO
                                                            )
                                                        }
                                                        hasPermission = false
                                                    }
                                                    if (hasPermission) {
                                                        val imm =
                                                            requireContext().getSystemService(
                                                                Context.INPUT_METHOD_SERVICE
                                                            ) as InputMethodManager
                                                        // Reached only when the keyboard is enabled and
                                                        // RECORD_AUDIO is already granted.
                                                        imm.showInputMethodPicker()
                                                    }
                                                }
                                            }
                                        } else {
                                            // Quota not loaded yet: the user is told, a fetch is
                                            // started, and the action has to be repeated once the
                                            // quota arrives.
                                            showToast(
                                                resources.getString(R.string.getting_sub_info),
                                                -1
                                            )
                                            viewModel.getRemainingQuota()
                                        }
                                    } else {
                                        showSnackbar(
                                            resources.getString(R.string.check_internet_before_upload)
                                        )
                                    }
                                }

                                R.id.btn_dialog_profile -> {
                                    logClickEvent("home_dialog_profile")
                                    destination.navigate(
                                        R.id.action_homeRecyclerFragment_to_profileFragment,
                                        null
                                    )
                                }
                            }
                        }
                    }
                    bottomDialogFragment.cancelable = true
                    // showSafely shows the dialog through the child fragment manager, so the
                    // dialog belongs to this fragment.
                    bottomDialogFragment.showSafely(this@HomeRecyclerFragment.childFragmentManager)
                }
            }

            // Upload has the same online and quota gates as voice writing, but uses its own
            // buy-plan text. When quota is available it either shows the accuracy tip or goes
            // straight to the storage permission request.
            R.id.btn_upload -> {
                logClickEvent("home_menu_upload")
                if (isOnline) {
                    // The count of how often the media tip has been shown. It is read before the
                    // quota check even though only the quota-available branch uses it.
                    val numberOfShowMediaTipDialog = sharePreferenceProxy.getInt(
                        "PREFERENCE_SHOW_MEDIA_TIP", 0
                    )
                    if (subscriptionManager.remainingQuota != null) {
                        if (subscriptionManager.remainingQuota!!.nonbasic_remaining_quota_sec == 0) {
                            showBuyPlanDialog(
                                resources.getString(R.string.buy_plan_desc)
                            )
                        } else {
                            // The tip is shown while the count is 3 or less. From 4 on, the
                            // storage permission is requested directly and the result arrives at
                            // callback code 1. UploadTipListener receives the current count, for
                            // example 2.
                            if (numberOfShowMediaTipDialog > 3) {
                                filePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                            } else {
                                val tipsDialog = showDialogWithButtons(
                                    resources.getString(R.string.title_media_processing_accuracy),
                                    resources.getString(R.string.media_processing_accuracy_content),
                                    resources.getString(R.string.media_processing_accuracy_content_commit),
                                    resources.getString(R.string.done),
                                    "",
                                    UploadTipListener(
                                        this, numberOfShowMediaTipDialog
                                    )
                                )
                                tipsDialog.show()
                            }
                        }
                    } else {
                        showToast(
                            resources.getString(R.string.getting_sub_info),
                            -1
                        )
                        viewModel.getRemainingQuota()
                    }
                } else {
                    showSnackbar(
                        resources.getString(R.string.check_internet_before_upload)
                    )
                }
            }
        }
    }

    /**
     * The adapter is built with the value 1 and the fragment, and both click listener wrappers
     * hold this fragment so item clicks can call back into it.
     */
    override fun createPagingAdapter(): BaseItemAdapter {
        val itemAdapter = ItemAdapterBuilder(1)
        itemAdapter.setFragment(this)
        itemAdapter.setOnItemClickListener(OnItemClickListener(this))
        itemAdapter.setOnItemLongClickListener(OnItemLongClickListener(this))
        return itemAdapter
    }

    /**
     * Rebuilds the list source. It hides the empty-state text, cancels the previous collector so
     * only one flow ever feeds the adapter, and re-registers the result observers.
     */
    override fun loadData() {
        Log.d(TAG, "initData was called.")
        binding.emptyTextView.visibility = View.GONE
        loadJob?.cancel(null)
        if (searchQuery.isNotEmpty()) {
            // The collection runs only while the view is resumed. searchQuery and sortType are
            // captured when the block starts, so changing them later has no effect until loadData
            // runs again.
            loadJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                val query = searchQuery
                val type = sortType
                // Each search creates a fresh Pager that loads 50 items per page without
                // placeholders, asking the view model for a paging source for the captured query
                // and sort type.
                Pager(PagingConfig(pageSize = 50, enablePlaceholders = false)) {
                    viewModel.createSearchPagingSource(query, type)
                }.flow
                    .map { viewModel.toHomeItems(it, type) }
                    .cachedIn(viewModel.viewModelScope)
                    .collectLatest {
                        adapter?.submitData(it)
                    }
            }
        } else {
            // Without a search, each sort type maps to its own prebuilt flow in the view model.
            // The when covers all four enum values.
            when (sortType) {
                SortType.ALPHABET -> {
                    loadJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        viewModel.sortedByAlphabet.collectLatest {
                            adapter?.submitData(it)
                        }
                    }
                }

                SortType.CHANGES -> {
                    loadJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        viewModel.lastChanges.collectLatest {
                            adapter?.submitData(it)
                        }
                    }
                }

                SortType.NEWEST -> {
                    loadJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        viewModel.newest.collectLatest {
                            adapter?.submitData(it)
                        }
                    }
                }

                SortType.OLDEST -> {
                    loadJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        viewModel.oldest.collectLatest {
                            adapter?.submitData(it)
                        }
                    }
                }
            }
        }
        // Each observer gets its own code from 1 to 7, so a single observer class can handle every
        // state. The observers of an earlier call are removed first, so each result has one.
        viewModel.exportResult.removeObservers(viewLifecycleOwner)
        viewModel.downloadResult.removeObservers(viewLifecycleOwner)
        viewModel.documentsResult.removeObservers(viewLifecycleOwner)
        viewModel.archiveResult.removeObservers(viewLifecycleOwner)
        viewModel.trashResult.removeObservers(viewLifecycleOwner)
        viewModel.updateResult.removeObservers(viewLifecycleOwner)
        viewModel.editedDocument.removeObservers(viewLifecycleOwner)
        viewModel.exportResult.observe(viewLifecycleOwner, HomeFragmentObserver(this, 1))
        viewModel.downloadResult.observe(viewLifecycleOwner, HomeFragmentObserver(this, 2))
        viewModel.documentsResult.observe(viewLifecycleOwner, HomeFragmentObserver(this, 3))
        viewModel.archiveResult.observe(viewLifecycleOwner, HomeFragmentObserver(this, 4))
        viewModel.trashResult.observe(viewLifecycleOwner, HomeFragmentObserver(this, 5))
        viewModel.updateResult.observe(viewLifecycleOwner, HomeFragmentObserver(this, 6))
        viewModel.editedDocument.observe(viewLifecycleOwner, HomeFragmentObserver(this, 7))
    }

    /**
     * Delegates to the view model's loadData, which is a different method from this fragment's
     * loadData that rebuilds the adapter source.
     */
    override fun onLoadMore() {
        Log.d(TAG, "refreshData was called.")
        viewModel.loadData()
    }

    /**
     * Chooses the quota to pass on. If non-basic seconds are 60 or more, with null counted as 0,
     * the editor opens with those seconds as a paid session. Otherwise it opens with basic
     * seconds, null counted as 0, as a free-plan session. For example, non-basic 45 and basic 600
     * opens a free session with 600.
     */
    fun openEditor(documentEntity: DocumentEntity?) {
        if (isOnline) {
            if (subscriptionManager.remainingQuota != null) {
                if ((subscriptionManager.remainingQuota!!.nonbasic_remaining_quota_sec ?: 0) >= 60) {
                    openEditorWithQuota(
                        subscriptionManager.remainingQuota!!.nonbasic_remaining_quota_sec!!,
                        false,
                        documentEntity,
                    )
                } else {
                    openEditorWithQuota(
                        subscriptionManager.remainingQuota!!.basic_remaining_quota_sec?.toInt() ?: 0,
                        true,
                        documentEntity,
                    )
                }
            } else {
                // Quota not loaded yet: a snackbar is shown and a fetch started, and the editor
                // stays closed until the user taps again.
                showSnackbar(
                    resources.getString(R.string.getting_sub_info)
                )
                viewModel.getRemainingQuota()
            }
        } else {
            showToast(
                resources.getString(R.string.check_internet_before_opening_editor), -1
            )
        }
    }

    /**
     * Builds the listening screen's arguments: the source marker, the plan seconds and, if given,
     * the document as a Serializable. It then picks between the primary and the normal listening
     * screen. Free-plan sessions always get the normal screen.
     */
    fun openEditorWithQuota(
        seconds: Int,
        forFreePlan: Boolean,
        documentEntity: DocumentEntity?,
    ) {
        val bundle = bundleOf(
            "BUNDLE_KEY_SOURCE_TYPE" to "SOURCE_HOME", "BUNDLE_KEY_PLAN_DURATION" to seconds
        )
        if (documentEntity != null) {
            bundle.putSerializable(
                "BUNDLE_KEY_DOCUMENT_DATA", documentEntity
            )
        }
        val destination = findNavController(requireActivity(), R.id.nav_host_fragment)
        // Returns without navigating if the nav host has already left the home content
        // destination.
        if (destination.currentDestination == null || destination.currentDestination!!.id != R.id.homeContentFragment) {
            return
        }
        if (!forFreePlan) {
            var isPrimaryConnectedToEditor = false
            // A paid session first checks that recording is possible: 16 kHz, mono, 16-bit PCM
            // with the configured audio source. If the minimum buffer size call reports
            // ERROR_BAD_VALUE, the test is skipped and the primary screen is treated as unusable.
            val bufferSize = AudioRecord.getMinBufferSize(
                16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
            )
            if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {
                val selectedAudioSource = speechSettingManager.getAudioConfig()
                try {
                    // Creating the recorder is only a probe. Success means its state is
                    // STATE_INITIALIZED, and nothing is recorded.
                    val recorder = AudioRecord(
                        selectedAudioSource,
                        16000,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        bufferSize
                    )
                    if (recorder.state == AudioRecord.STATE_INITIALIZED) {
                        isPrimaryConnectedToEditor = true
                    }
                    // The probe recorder is released right after its state is read, whether or not
                    // it initialized, so it holds no recording resources afterwards.
                    recorder.release()

                } catch (ex: IllegalArgumentException) {
                    // An invalid source or buffer size is reported with the source, the sample
                    // rate and the buffer size, and is then treated like a failed probe; the
                    // exception is not rethrown.
                    Sentry.captureException(
                        RuntimeException("IllegalArgumentException in createAudioRecord for $selectedAudioSource , 16000 , $bufferSize")
                    )
                }
            }
            // On a failed probe the user sees a snackbar, and the code falls through to the normal
            // listening screen below.
            if (!isPrimaryConnectedToEditor) {
                showSnackbar(
                    resources.getString(R.string.message_cannot_use_primary_editor)
                )
            }
            if (isPrimaryConnectedToEditor) {
                destination.navigate(
                    R.id.action_homeRecyclerFragment_to_primaryListeningFragment,
                    bundle
                )
                return
            }
        }
        destination.navigate(
            R.id.action_homeRecyclerFragment_to_normalListeningFragment, bundle
        )
    }

    /**
     * Forwards the picked media uri and its type, either of which may be null, to the upload
     * dialog, but only while the nav host is still at the home content destination.
     */
    fun openUploadAudioDialog(uri: Uri?, type: String?) {
        Log.d(TAG, "openUploadAudioDialog was called for $uri on type $type")
        val destination = findNavController(requireActivity(), R.id.nav_host_fragment)
        if (destination.currentDestination == null ||
            destination.currentDestination!!.id != R.id.homeContentFragment
        ) {
            return
        }
        destination.navigate(
            R.id.action_homeRecyclerFragment_to_uploadAudioDialog, bundleOf(
                "BUNDLE_KEY_MEDIA_URI" to uri, "BUNDLE_KEY_MEDIA_TYPE" to type
            )
        )
    }

    /**
     * Shown when the permission can no longer be requested in-app. The commit button opens this
     * app's system details page, where the permission can be turned on by hand.
     */
    fun showAudioPermissionDialog() {
        currentDialog = showDialogWithButtons(
            resources.getString(R.string.get_voice_permission_title),
            resources.getString(R.string.title_storage_permission_content),
            resources.getString(R.string.get_voice_permission),
            resources.getString(R.string.dismiss),
            "",
            object : TagListener {
                override fun onDismiss(tag: String) {
                    logClickEvent("home_audio_permission_commit")
                    // Both buttons dismiss through currentDialog, so they close whatever dialog
                    // that field holds at click time.
                    currentDialog!!.dismiss()
                }

                override fun onCommit(tag: String) {
                    logClickEvent("home_audio_permission_cancel")
                    // The package: uri built from this app's package name makes the details screen
                    // open for this app specifically.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                    currentDialog!!.dismiss()
                }
            })
        currentDialog!!.show()
    }

    /**
     * Offers a plan purchase with the given message. The commit button goes to the buy-plan
     * screen, and the dismiss button just closes the dialog.
     */
    fun showBuyPlanDialog(message: String) {
        currentDialog = showDialogWithButtons(
            resources.getString(R.string.plan),
            message,
            resources.getString(R.string.buy_plan),
            resources.getString(R.string.dismiss),
            "",
            object : TagListener {
                override fun onDismiss(tag: String) {
                    logClickEvent("home_audio_permission_non_basic_cancel")
                    currentDialog!!.dismiss()
                }

                override fun onCommit(tag: String) {
                    logClickEvent("home_audio_permission_non_basic_cancel")
                    val destination =
                        findNavController(requireActivity(), R.id.nav_host_fragment)
                    // If home is no longer the current destination, commit returns early and the
                    // dialog stays open.
                    if (destination.currentDestination == null ||
                        destination.currentDestination!!.id != R.id.homeContentFragment
                    ) {
                        return
                    }
                    destination.navigate(R.id.action_homeRecyclerFragment_to_buyPlanFragment, null)
                    currentDialog!!.dismiss()
                }
            })
        currentDialog!!.show()
    }

    /**
     * All five launchers are registered in property initializers, during construction, which the
     * Activity Result API requires to happen before the fragment is created. Each routes to the
     * shared callback class with its own code from 0 to 4, so one class can tell the results
     * apart.
     */
    val mediaPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            HomeActivityResultCallback(this, 0)
        )
    val filePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            HomeActivityResultCallback(this, 1)
        )
    val audioPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            HomeActivityResultCallback(this, 2)
        )

    /**
     * The two Intent launchers at codes 3 and 4 return activity results, rather than permission
     * grants, to the same callback class.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            HomeActivityResultCallback(this, 3)
        )
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            HomeActivityResultCallback(this, 4)
        )

    /**
     * Cancels the list collector and detaches the menu dialog's callback, so a late result from
     * that dialog cannot call into a destroyed fragment. The dialog references are then dropped.
     */
    override fun onDestroy() {
        Log.d(TAG, "onDestroy was called.")
        if (loadJob != null) {
            loadJob!!.cancel()
        }
        if (bottomDialog != null) {
            bottomDialog!!.resultCallback = null
        }
        bottomDialog = null
        uploadMediaDialog = null
        super.onDestroy()
    }

    override fun onResume() {
        Log.d(TAG, "onResume was called.")
        super.onResume()
        // Each time the fragment resumes, the adapter is asked to retry, which gives failed page
        // loads another attempt.
        adapter?.retry()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Log.d(TAG, "onSaveInstanceState was called!")
    }

    /**
     * Listens for a "shouldRenewRemainingSubs" flag on the current back stack entry's saved state,
     * which another destination can set before returning here. Because onStart runs on every
     * return, old observers are removed before the code-0 observer is added.
     */
    override fun onStart() {
        Log.d(TAG, "onStart was called.")
        super.onStart()
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "shouldRenewRemainingSubs"
        )?.apply {
            removeObservers(viewLifecycleOwner)
            observe(viewLifecycleOwner, HomeFragmentObserver(this@HomeRecyclerFragment, 0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated was called.")
        super.onViewCreated(view, savedInstanceState)
        // The exporting dialog is created here once per view and kept in exportingDialog. This
        // line does not show it.
        exportingDialog = showMessageDialog(
            resources.getString(R.string.exporting_document)
        )
        // The restore check runs only until this preference flag is true; this method only reads
        // the flag.
        val isRestoreDialogOpened =
            sharedPreferenceProxy.getBoolean("PREFERENCE_IS_RESTORE_DIALOG_OPENED", false)
        if (!isRestoreDialogOpened) {
            // Looks for a folder under external storage. A missing folder, or a null from
            // listFiles, leaves needToShowRestore false, so no restore is offered.
            val recoveryDataDirectory = File(
                Environment.getExternalStorageDirectory(),
                "SolveNo${File.separator}Dictation"
            )
            val files = if (recoveryDataDirectory.exists()) {
                recoveryDataDirectory.listFiles()
            } else {
                null
            }
            // Restore is offered as soon as one file without the "Zi-" prefix is found.
            var needToShowRestore = false
            if (files != null) {
                for (file in files) {
                    if (file.name.startsWith("Zi-")) {
                        continue
                    } else {
                        needToShowRestore = true
                        break
                    }
                }
            }
            if (needToShowRestore) {
                // Opens the restore confirmation through the activity's nav host. Unlike the other
                // navigations, there is no check of the current destination here.
                findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.action_homeRecyclerFragment_to_confirmRestenDialogFragment, null)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewStateRestored was called!")
        super.onViewStateRestored(savedInstanceState)
    }

    companion object {

        private const val TAG = "HomeRecyclerFragment"
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * Filled by Hilt when the fragment attaches. This instance is read only for the restore-dialog
     * flag.
     */
    @Inject
    lateinit var sharedPreferenceProxy: SharePreferenceProxy

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    @Inject
    lateinit var speechSettingManager: SpeechSettingManager

    /**
     * A second injected proxy of the same type. This instance is read only for the media-tip count
     * in the upload flow.
     */
    @Inject
    lateinit var sharePreferenceProxy: SharePreferenceProxy

    /**
     * The single collector that feeds the adapter. loadData replaces it and onDestroy cancels it.
     */
    var loadJob: Job? = null
    /**
     * Holds the most recent rationale, permission or buy-plan dialog. Their buttons dismiss
     * through this field.
     */
    var currentDialog: Dialog? = null

    var uploadMediaDialog: HomeUploadMediaDialogFragment? = null
    @JvmField var exportingDialog: Dialog? = null
    var bottomDialog: HomeBottomDialogFragment? = null
    var bottomDialogListener: BottomDialogListener? = null
    /**
     * An empty query selects the sort-based flows in loadData, and any other value builds a search
     * Pager. Both fields are plain Java fields, so they are read and written directly without
     * accessors.
     */
    @JvmField var searchQuery = ""
    @JvmField var sortType: SortType = SortType.CHANGES

    /**
     * Each value selects one view-model flow when there is no search. During a search, the value
     * is passed to the paging source and to toHomeItems.
     */
    enum class SortType {
        ALPHABET,
        CHANGES,

        NEWEST,

        OLDEST
    }
}

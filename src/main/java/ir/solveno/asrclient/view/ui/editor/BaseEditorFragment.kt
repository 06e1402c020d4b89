package ir.solveno.asrclient.view.ui.editor

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.local.dao.DocumentDao
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt
import ir.solveno.asrclient.worker.SyncDocumentWorker
import java.util.UUID
import kotlinx.coroutines.Job
import unnamed.AudioConfigProvider
import unnamed.EditorBackPressedCallback
import unnamed.FragmentEditorBinding
import unnamed.LanguageAccentSource
import unnamed.NoAudioPermissionListener
import unnamed.NotSyncDocRemoveListener

/**
 * Shell of both editors: an Aztec text editor above the recorder panel that the subclass builds
 * (streaming panel of the primary editor, record-then-recognise panel of the free editor).
 * Recognised text goes in at the cursor; the document is saved locally on back and when the screen stops,
 * and sent to the server when the editor is left.
 */
abstract class BaseEditorFragment : Hilt_BaseEditorFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val BUNDLE_KEY_DOCUMENT_DATA = "BUNDLE_KEY_DOCUMENT_DATA"
    }

    lateinit var documentDao: DocumentDao
    lateinit var speechModelManager: LanguageAccentSource
    lateinit var speechSettingManager: AudioConfigProvider

    var editorBinding: FragmentEditorBinding? = null
    /** The dialog the editor shows now; its listeners dismiss it. */
    @JvmField var activeDialog: Dialog? = null
    /** Set when the document was removed here; it is then not saved again when the editor stops. */
    @JvmField var documentRemoved = false
    /** The last local save of the document. */
    private var lastSave: Job? = null
    val editorViewModel by viewModels<EditorViewModel>()

    private val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) showNoAudioPermissionDialog()
        }

    abstract fun getScreenName(): String

    abstract fun isRecording(): Boolean

    /** The recorder panel; the primary editor builds it here. */
    open fun createToolbarView(): View? = null

    /** The recorder panel shown under the text; the free editor builds it here. */
    open fun getVoiceView(): View? = createToolbarView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        editorBinding = FragmentEditorBinding.inflate(inflater, container, false)
        getVoiceView()?.let { editorBinding!!.voiceContainer.addView(it) }
        return editorBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A document opened from home or the archive arrives as an argument; its HTML is shown.
        val document = arguments?.getSerializable(BUNDLE_KEY_DOCUMENT_DATA) as? DocumentEntity
        if (document != null && editorViewModel.document == null) {
            editorViewModel.document = document
            editorViewModel.isNewDocument = false
        }
        editorViewModel.document?.content_url?.let { editorBinding!!.aztecText.fromHtml(it) }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, EditorBackPressedCallback(this))
    }

    /**
     * Back in the editor: unsaved text is saved, then the editor is left. Returns whether the back
     * callback stays enabled; once the editor is left it is not.
     */
    fun handleBackPressed(): Boolean {
        saveDocument()
        NavHostFragment.findNavController(this).navigateUp()
        return false
    }

    /** The microphone was refused: the dialog offers this app's system settings. */
    fun showNoAudioPermissionDialog() {
        val dialog = FragmentExtensionKt.createDialog(this, getString(R.string.get_voice_permission_title),
            getString(R.string.get_voice_permission_content), getString(R.string.dismiss), getString(R.string.setting), "",
            NoAudioPermissionListener(this))
        activeDialog = dialog
        dialog.show()
    }

    /** Asks before removing a document the server does not have; a commit removes it and leaves. */
    fun showNotSyncDocRemoveDialog(docId: String) {
        val dialog = FragmentExtensionKt.createDialog(this, getString(R.string.remove_not_sync_doc_title),
            getString(R.string.remove_not_sync_doc_desc), getString(R.string.dismiss), getString(R.string.remove), "",
            NotSyncDocRemoveListener(this, docId))
        activeDialog = dialog
        dialog.show()
    }

    override fun onStop() {
        super.onStop()
        saveDocument()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The editor is left: once its last save is stored, SyncDocumentWorker sends it to the server.
        val context = requireContext().applicationContext
        if (isRemoving) lastSave?.invokeOnCompletion { SyncDocumentWorker.enqueue(context) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        editorBinding = null
    }

    /**
     * Keeps the editor's HTML in the document and stores it through the view model; an empty new
     * document, or one removed here, is not stored.
     */
    fun saveDocument() {
        if (documentRemoved) return
        val html = editorBinding?.aztecText?.toHtml() ?: return
        var document = editorViewModel.document
        if (document == null) {
            if (html.isBlank()) return
            val now = System.currentTimeMillis().toString()
            // Not on the server yet: an "auto-" uuid is kept by the full sync, and is_synced 0
            // keeps home from moving it on the server.
            document = DocumentEntity(id = null, uuid = "auto-" + UUID.randomUUID().toString(), title = "", summary = "",
                creation_date = now, updated_at = now, trashed_date = null, is_synced = 0)
            editorViewModel.document = document
            editorViewModel.isNewDocument = true
        } else if (document.content_url != html) {
            // Edited here: SyncDocumentWorker sends the documents whose is_synced is 0.
            document.is_synced = 0
        }
        document.content_url = html
        lastSave = editorViewModel.autoSaveDocument(document)
    }

    /** Inserts recognised text at the cursor, with a space on each side where the text beside it has none. */
    fun insertRecognizedText(text: String) {
        val editor = editorBinding?.aztecText ?: return
        val editable = editor.text ?: return
        val start = editor.selectionStart.coerceAtLeast(0)
        val end = editor.selectionEnd.coerceAtLeast(start)
        val piece = (if (start > 0 && !editable[start - 1].isWhitespace()) " $text" else text) +
            (if (end < editable.length && !editable[end].isWhitespace()) " " else "")
        editable.replace(start, end, piece)
        editor.setSelection(start + piece.length)
    }

    /** A short vibration when a recording ends by itself (error or time limit). */
    fun triggerFeedback() {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(200)
        }
    }

    /** The cue played when the user stops a recording. */
    fun playNotificationSound() {
        try {
            MediaPlayer.create(requireContext(), R.raw.end_f_1_ogg)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }

    /** True when the microphone may be used; otherwise asks for it and returns false. */
    fun ensureRecordAudioPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED
        ) return true
        audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        return false
    }
}

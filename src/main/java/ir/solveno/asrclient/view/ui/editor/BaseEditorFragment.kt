package ir.solveno.asrclient.view.ui.editor

import android.Manifest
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
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.local.dao.DocumentDao
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import java.util.UUID
import unnamed.AudioConfigProvider
import unnamed.FragmentEditorBinding
import unnamed.LanguageAccentSource

/**
 * Shell of both editors: an Aztec text editor above the recorder panel that the subclass builds
 * (streaming panel of the primary editor, record-then-recognise panel of the free editor).
 * Recognised text goes in at the cursor; the document is saved locally when the screen stops.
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
    val editorViewModel by viewModels<EditorViewModel>()

    private val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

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
    }

    override fun onStop() {
        super.onStop()
        saveDocument()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        editorBinding = null
    }

    /**
     * Keeps the editor's HTML in the document and stores it through the view model; an empty new
     * document is not stored.
     */
    fun saveDocument() {
        val html = editorBinding?.aztecText?.toHtml() ?: return
        var document = editorViewModel.document
        if (document == null) {
            if (html.isBlank()) return
            val now = System.currentTimeMillis().toString()
            document = DocumentEntity(id = null, uuid = UUID.randomUUID().toString(), title = "", summary = "",
                creation_date = now, updated_at = now, trashed_date = null)
            editorViewModel.document = document
            editorViewModel.isNewDocument = true
        }
        document.content_url = html
        editorViewModel.autoSaveDocument(document)
    }

    /** Inserts recognised text at the cursor, with a space before it when the text before has none. */
    fun insertRecognizedText(text: String) {
        val editor = editorBinding?.aztecText ?: return
        val editable = editor.text ?: return
        val start = editor.selectionStart.coerceAtLeast(0)
        val end = editor.selectionEnd.coerceAtLeast(start)
        val piece = if (start > 0 && !editable[start - 1].isWhitespace()) " $text" else text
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
            MediaPlayer.create(requireContext(), R.raw.end_f_1_ogg)?.start()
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

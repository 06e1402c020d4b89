/*
 * Migrates documents left by an older app version from the SolveNo/Dictation folder in external
 * storage into the editor's documents once the user confirms. For each file without a backup,
 * moveOldVersionFiles reads its text, renames it with a "Zi-" prefix and asks EditorViewModel to
 * save it under the file name with ".doc" removed. Queued names wait in pendingFiles until the
 * saveResult observer removes them. When that list empties, a completion message shows and the
 * dialog dismisses. A missing folder, an empty folder or a run with nothing left to migrate each
 * ends with its own message.
 */
package ir.solveno.asrclient.view.ui.home.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.solveno.asrclient.R
import ir.solveno.asrclient.utils.data.SharePreferenceProxy
import ir.solveno.asrclient.utils.extension.showMessageDialog
import ir.solveno.asrclient.view.ui.editor.EditorViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DialogRestoreDocumentsBinding
import unnamed.AnalyticsLogger

@AndroidEntryPoint
class RestoreOldVersionDocumentsDialogFragment : Hilt_RestoreOldVersionDocumentsDialogFragment() {

    /**
     * Set in onCreateView; every later binding!! access assumes the view has already been
     * inflated.
     */
    private var binding: DialogRestoreDocumentsBinding? = null
    /**
     * Scoped to this fragment, so the saveResult observed below only reports saves requested by
     * this dialog.
     */
    private val viewModel: EditorViewModel by viewModels()

    @Inject
    lateinit var sharedPreferenceProxy: SharePreferenceProxy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(
            "home_upload_audio_dialog",
            "screenName",
            "screen_",
            "home_upload_audio_dialog",
            "SCREEN_EVENT",
            "screen_",
            "home_upload_audio_dialog",
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogRestoreDocumentsBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is stored as soon as the view exists, so it is set even if the user then
        // cancels.
        sharedPreferenceProxy.put("PREFERENCE_IS_RESTORE_DIALOG_OPENED", true)

        dialog?.apply {
            // Keep the dialog open when touching outside of it.
            setCanceledOnTouchOutside(false)

            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Make the dialog container fully transparent.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding!!.cancelButton.setOnClickListener {
            dismiss()
        }
        binding!!.yesButton.setOnClickListener {
            lifecycleScope.launch {
                moveOldVersionFiles()
            }
        }

        viewModel.saveResult.observe(viewLifecycleOwner) {
            // A saved document carries the title that was queued here (the file name). The
            // dialog closes once every queued save has reported back.
            it.data?.let { doc -> pendingFiles.remove(doc.title) }
            // A result without data removes nothing but still reaches this check, so the dialog
            // only closes once no queued names remain.
            if (pendingFiles.size == 0) {
                showMessageDialog(
                    getString(R.string.restore_old_version_dialog_task_completed_message),
                )
                dismiss()
            }
        }
    }

    /**
     * Every occurrence of this string is removed from a file name to form the document title; for
     * example, "report.doc" becomes "report".
     */
    private val documentExtension = ".doc"
    /**
     * Holds one title per save requested in the current run; remove drops only the first match, so
     * a duplicate title needs two results.
     */
    val pendingFiles = ArrayList<String>()

    private suspend fun moveOldVersionFiles() {
        // These log lines only report candidate storage locations; only the external storage root
        // from Path3 is used to build the folder below.
        Log.d("Restore", "Path1: ${requireActivity().getExternalFilesDir(null)?.absolutePath}")
        Log.d(
            "Restore",
            "Path2: ${
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
            }",
        )
        Log.d("Restore", "Path3: ${Environment.getExternalStorageDirectory()}")
        Log.d("Restore", "Path4: ${requireActivity().filesDir}")
        Log.d(
            "Restore",
            "Path5: ${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}",
        )
        // Resolves to <external storage root>/SolveNo/Dictation.
        val rootFolder =
            File(Environment.getExternalStorageDirectory(), "SolveNo" + File.separator + "Dictation")

        if (!rootFolder.exists()) {
            showMessageDialog(resources.getString(R.string.old_version_was_not_found))
            dismiss()
            return
        }

        val files = rootFolder.listFiles()

        if (files.isNullOrEmpty()) {
            showMessageDialog(resources.getString(R.string.you_did_not_use_the_old_version))
            dismiss()
            return
        }
        // Names starting with "Zi-" are backups made by earlier runs, so they are never treated as
        // documents to migrate.
        val oldVersionFiles = files.filter { !it.name.startsWith("Zi-") }
        for (file in oldVersionFiles) {
            val fileName = file.name.replace(documentExtension, "")
            var fin: FileInputStream? = null
            // Reads the whole file into an array sized by file.length(). If the read count differs
            // or any IOException occurs, the content becomes an empty string and the file is still
            // migrated with that content. The finally block closes the stream and ignores errors
            // from close.
            val fileContent = try {
                fin = FileInputStream(file)
                //Creating a byte array using the length of the file
                //file.length returns long which is cast to int
                val length = file.length().toInt()
                val bytes = ByteArray(length)
                if (fin.read(bytes) != length) {
                    throw IOException("Invalid number of bytes are read from file.")
                }
                String(bytes, Charset.forName("UTF-8"))
            } catch (e: IOException) {
                ""
            } finally {
                try {
                    fin?.close()
                } catch (e: Exception) {
                }
            }

            // The backup name marks a file as done. If a file called "Zi-" plus this name already
            // exists, the file is skipped and no save is queued.
            val backupFile = File(rootFolder, "Zi-" + file.name)
            // Skip migrated file.
            if (!backupFile.exists()) {
                val deleteFile = File(rootFolder, file.name)
                if (deleteFile.exists()) {
                    // A successful rename removes the original name from the folder. If the rename
                    // fails, the original stays in place, and the text already read is written to
                    // the backup path so the skip check above still applies on the next run.
                    val isRenamed = deleteFile.renameTo(backupFile)
                    if (!isRenamed) {
                        Log.d("Restore", "Unable to rename ${file.name}")
                        writeToFile(fileContent, backupFile)
                    }
                }
                // pendingFiles is only touched on the main thread, the same thread the saveResult
                // observer runs on. Each name is added before its save is requested, so a result
                // cannot arrive before its entry exists. The loop already runs there, so this does
                // not suspend: no result is seen (and the dialog closed) before every file is queued.
                withContext(Dispatchers.Main.immediate) {
                    pendingFiles.add(fileName)
                    viewModel.saveDocument(
                        fileName,
                        fileContent,
                        null,
                    )
                }
            }
        }
        // Reached with an empty list only when every listed file already had a backup, so nothing
        // was queued for saving.
        if (pendingFiles.size == 0) {
            showMessageDialog(resources.getString(R.string.no_more_file_for_move))
            dismiss()
        }
    }

    /**
     * Overwrites the file with the UTF-8 bytes of data. IOExceptions are logged rather than
     * rethrown, so the migration loop continues even if the backup write fails.
     */
    private fun writeToFile(data: String, file: File) {
        var stream: FileOutputStream? = null
        try {
            stream = FileOutputStream(file)
            stream.write(data.toByteArray(Charset.forName("UTF-8")))
        } catch (e: IOException) {
            Log.d("Restore", "Exception in writeToFile: " + e.message)
        } finally {
            try {
                stream?.close()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Registered as a property initializer, which meets the Activity Result API rule that
     * registration happen before the fragment starts. A granted permission runs the same migration
     * as the yes button, and a denial does nothing.
     */
    private val filePickerLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        if (it) {
            lifecycleScope.launch {
                moveOldVersionFiles()
            }
        }
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}

package unnamed

import android.text.SpannableStringBuilder
import android.view.View
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the editor text off the main thread and writes the document through the DAO. It then
 * applies the text and dismisses the loading dialog on Main.
 */
class DocumentLoadCoroutine(
    val fragment: BaseEditorFragment,
    val text: String,
    val document: DocumentEntity
) {
    // runs suspend block
    suspend fun run() {
        // Built before the switch to Main, so only the apply step runs on the main thread.
        val editorText = buildEditorText(fragment.binding!!.editor, text)

        fragment.documentDao.updateDocumentSuspend(document)
        // Runs after the update above. The uuid must be non-null, or this throws.
        fragment.documentDao.deleteDocumentByUuid(document.uuid!!)

        // switch to main thread to actually apply contents to editor
        withContext(Dispatchers.Main) {
            EditorContentApplyCoroutine(fragment, editorText, text).run()
        }
    }

    // runs suspend block
    class EditorContentApplyCoroutine(
        val fragment: BaseEditorFragment,
        val builder: SpannableStringBuilder,
        val text: String
    ) {
        // runs suspend block
        suspend fun run() {
            // set editor text
            restoreTextKeepSelection(fragment.binding!!.editor, builder)
            // update document word count if document counter is showing
            if (fragment.binding!!.wordCountContainer.visibility == View.VISIBLE) {
                // The count is refreshed only while its container is visible.
                fragment.updateWordCount(text)
            }
            // add document text to view model
            fragment.viewModel.setContent(fragment.binding!!.editor.toHtml())

            // dismiss dialog
            fragment.loadingDialog.dismiss()
        }
    }
}

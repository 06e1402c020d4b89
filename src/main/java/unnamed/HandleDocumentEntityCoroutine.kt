package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun BaseEditorFragment.handleDocumentEntity(document: DocumentEntity) {
    val uuid = document.uuid
    val contentUrl = document.content_url

    // Content under "content/" or a document already stored locally is loaded by the view model;
    // otherwise the stored entity text is rendered straight into the editor.
    val isTextContent = (contentUrl?.startsWith("content/") == true)
    // Checked only when the content is not under "content/". A null uuid counts as not stored.
    val uuidWithAudio = !isTextContent && uuid != null && documentDao.existsDocument(uuid)

    if (!isTextContent && !uuidWithAudio) {
        // Render the local entity's text into the editor
        lifecycleScope.launch {
            // A null uuid or a missing row ends this launch without rendering anything.
            val resolvedUuid = uuid ?: return@launch
            val doc = viewModel.documentDao.getDocumentByUuid(resolvedUuid) ?: return@launch

            doc.updated_at?.let { showDocumentDate(it) }

            // Strip the language wrapper tags from the stored content
            var tmpText = doc.content_url!!
                .replace("<div class=\"farsi\">\n", "")
                .replace("<div class=\"farsi\">", "")
                .replace("<div class=\"english\">\n", "")
                .replace("<div class=\"english\">", "")
                .replace("\n</div>", "")
                .replace("</div>", "")

            // The stripped text is stored now and replaced by the editor's text once styling
            // finishes.
            viewModel.setContent(tmpText)

            // Only texts over 5000 characters show the dialog, which is dismissed after styling.
            if (tmpText.length > 5000) loadingDialog.show()

            // Styling runs on IO and is tied to the fragment's view lifecycle.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val styled = buildEditorText(binding.editor, tmpText)

                withContext(Dispatchers.Main) {
                    restoreTextKeepSelection(binding.editor, styled)

                    if (binding.wordCountContainer.visibility == View.VISIBLE) {
                        updateWordCount(tmpText)
                    }

                    viewModel.setContent(binding.editor.toHtml())
                    loadingDialog.dismiss()
                }
            }
        }
    } else {
        // Let the view model load the document
        val docUuid = uuid ?: return
        // Launched in viewModelScope, so loading is not cancelled with the fragment's view.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadDocumentIntoEditor(docUuid)
        }
    }
}

/*
 * One Observer type serves a BaseEditorFragment, and its fixed caseIndex picks one of nine
 * handlers for each value it receives. Cases 0 and 1 unwrap a OnceValue from an export and drive
 * the fragment's exporting dialog and snackbars. Cases 2 and 3 pass save results to
 * handleSaveResult, and case 4 loads a fetched document into the editor. The remaining branches
 * apply the server's answer to moving documents, writing one status code per returned document
 * through the view model. The fragment's dialogs must already be assigned when a matching value
 * arrives, or the handler throws UninitializedPropertyAccessException.
 */
package unnamed;

import android.app.Dialog;
import android.widget.TextView;

import io.sentry.Sentry;

import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.data.remote.dto.document.response.DocumentResultDto;
import ir.solveno.asrclient.data.remote.dto.document.response.UpdateDocumentDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;

import java.util.Collection;

public final class EditorResourceObserver implements Observer {
    /**
     * Set at construction and never changed, it chooses the branch of onChanged that every value
     * takes; any value outside 0 to 7 goes to the last branch.
     */
    public final int caseIndex;
    /**
     * The editor whose dialogs, resources, view model and navigation the handlers act on; each
     * call checks that it is non-null before using it.
     */
    public final BaseEditorFragment fragment;

    /**
     * The expected runtime type of value depends on the branch: cases 0 and 1 need a OnceValue
     * that holds a Resource, and every other branch needs a Resource directly, so any other type
     * fails the cast with ClassCastException.
     */
    @Override
    public final void onChanged(Object value) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            // PDF export progress: LOADING shows the exporting dialog, SUCCESS changes its label
            // and leaves it open, and ERROR dismisses it and shows the failure snackbar.
            case 0: {
                BaseEditorFragment this_exportAsPdf = this.fragment;
                OnceValue onceValue = (OnceValue) value;
                int defaultIndex = BaseEditorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_exportAsPdf, "this$0");
                // When take() yields null, the whole branch does nothing: no dialog change and no
                // snackbar.
                Resource resource = (Resource) onceValue.take();
                if (resource != null) {
                    switch (resource.getStatus()) {
                        case SUCCESS: {
                            Dialog exportingDialog = this_exportAsPdf.exportingDialog;
                            // A null exportingDialog means the property was never set;
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw null after it is never reached.
                            if (exportingDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("exportingDialog");
                                throw null;
                            }
                            ((TextView) exportingDialog.findViewById(R.id.exportingTextView)).setText(this_exportAsPdf.getResources().getString(2131951788));
                            break;
                        }
                        case ERROR: {
                            Dialog exportingDialog = this_exportAsPdf.exportingDialog;
                            if (exportingDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("exportingDialog");
                                throw null;
                            }
                            // The dialog that LOADING opened is closed first, then the failure
                            // message is shown.
                            exportingDialog.dismiss();
                            String string = this_exportAsPdf.getResources().getString(R.string.export_doc_failed);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.export_doc_failed)");
                            FragmentExtensionKt.showSnackbar$default(this_exportAsPdf, string, 0, 2);
                            break;
                        }
                        case LOADING: {
                            Dialog exportingDialog = this_exportAsPdf.exportingDialog;
                            if (exportingDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("exportingDialog");
                                throw null;
                            }
                            // The same dialog instance is later relabelled on SUCCESS or dismissed
                            // on ERROR.
                            exportingDialog.show();
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            // DOCX export: unlike case 0 there is no LOADING branch, so this observer never opens
            // the dialog itself, and SUCCESS dismisses it instead of relabelling it.
            case 1: {
                BaseEditorFragment this_exportAsDocx = this.fragment;
                OnceValue onceValue = (OnceValue) value;
                int defaultIndex = BaseEditorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_exportAsDocx, "this$0");
                Resource resource = (Resource) onceValue.take();
                if (resource != null) {
                    switch (resource.getStatus()) {
                        case SUCCESS: {
                            Dialog exportingDialog = this_exportAsDocx.exportingDialog;
                            if (exportingDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("exportingDialog");
                                throw null;
                            }
                            exportingDialog.dismiss();
                            // With a file to open, the success snackbar gets an action whose
                            // listener receives the fragment and the whole Resource; without one,
                            // a plain success snackbar is shown instead.
                            if (resource.getFileToOpen() != null) {
                                String string = this_exportAsDocx.getResources().getString(R.string.export_doc_success);
                                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.export_doc_success)");
                                // The action label comes from a separate string resource, an empty
                                // string fills the fourth argument, and the returned snackbar is
                                // shown explicitly.
                                FragmentExtensionKt.showActionSnackbar(this_exportAsDocx, string, this_exportAsDocx.getResources().getString(2131952170), "", new OpenExportedFileListener(this_exportAsDocx, resource)).show();
                                break;
                            }
                            String string = this_exportAsDocx.getResources().getString(R.string.export_doc_success);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.export_doc_success)");
                            FragmentExtensionKt.showSnackbar$default(this_exportAsDocx, string, 0, 2);
                            break;
                        }
                        case ERROR: {
                            Dialog exportingDialog = this_exportAsDocx.exportingDialog;
                            if (exportingDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("exportingDialog");
                                throw null;
                            }
                            exportingDialog.dismiss();
                            String string = this_exportAsDocx.getResources().getString(R.string.export_doc_failed);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.export_doc_failed)");
                            FragmentExtensionKt.showSnackbar$default(this_exportAsDocx, string, 0, 2);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            // Save result from onStop: the Resource arrives unwrapped, and a null value makes
            // checkNotNullExpressionValue throw before handleSaveResult runs.
            case 2: {
                BaseEditorFragment this_onStop = this.fragment;
                Resource it = (Resource) value;
                int defaultIndex = BaseEditorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_onStop, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The message is read through requireActivity(), which throws
                // IllegalStateException when the fragment is not attached to an activity.
                String string = this_onStop.requireActivity().getResources().getString(R.string.saving_data_done);
                Intrinsics.checkNotNullExpressionValue(string, "requireActivity().resour\u2026.string.saving_data_done)");
                this_onStop.handleSaveResult(it, string);
                return;
            }
            // Same flow as case 2 for the edit-save subscription; only the completion message
            // passed to handleSaveResult differs.
            case 3: {
                BaseEditorFragment this_initSaveSubscription = this.fragment;
                Resource it = (Resource) value;
                int defaultIndex = BaseEditorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_initSaveSubscription, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                String string = this_initSaveSubscription.requireActivity().getResources().getString(R.string.edit_data_done);
                Intrinsics.checkNotNullExpressionValue(string, "requireActivity().resour\u2026(R.string.edit_data_done)");
                this_initSaveSubscription.handleSaveResult(it, string);
                return;
            }
            // Document fetch result: SUCCESS fills the editor, ERROR shows a message, switches to
            // read-only mode and reports to Sentry, and LOADING shows a short snackbar. The
            // resource is read without a null check, so a null value throws NullPointerException.
            case 4: {
                BaseEditorFragment this_initObservers = this.fragment;
                Resource resource = (Resource) value;
                int defaultIndex = BaseEditorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_initObservers, "this$0");
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        DocumentEntity documentEntity = (DocumentEntity) resource.getData();
                        // A SUCCESS that carries no entity leaves the editor untouched.
                        if (documentEntity == null) {
                            break;
                        }
                        // Both updated_at and content_url must be present; checkNotNull throws on
                        // either. Because the date is shown before content_url is checked, a
                        // missing content_url fails after the date is already on screen.
                        String updated_at = documentEntity.getUpdated_at();
                        Intrinsics.checkNotNull(updated_at);
                        this_initObservers.showDocumentDate(updated_at);
                        String contentUrl = documentEntity.getContent_url();
                        Intrinsics.checkNotNull(contentUrl);
                        // Strips the farsi and english wrapper divs from the content, all
                        // occurrences and case-sensitive. Each tag is removed together with its
                        // adjacent newline before the bare tag, so no stray line break is left:
                        // "<div class=\"english\">\nhello\n</div>" loses the opening tag and
                        // newline, then "\n</div>", leaving "hello".
                        String replace$default = StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(contentUrl, Intrinsics.stringPlus("<div class=\"farsi\">", "\n"), "", false, 4), "<div class=\"farsi\">", "", false, 4), Intrinsics.stringPlus("<div class=\"english\">", "\n"), "", false, 4), "<div class=\"english\">", "", false, 4), Intrinsics.stringPlus("\n", "</div>"), "", false, 4), "</div>", "", false, 4);
                        // Only text longer than 10000 characters opens the loading dialog before
                        // the coroutine starts; shorter text loads with no dialog, and this branch
                        // never dismisses it.
                        if (replace$default.length() > 10000) {
                            Dialog dialog = this_initObservers.loadingDialog;
                            if (dialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            dialog.show();
                        }
                        LifecycleOwner lifecycleOwner = this_initObservers.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
                        // The load runs in a coroutine taken from the view lifecycle owner, and it
                        // receives the fragment, the stripped text and the entity.
                        BuildersKt.launch$default(BitmapUtils.getLifecycleScope(lifecycleOwner), l70.b, 0, new DocumentLoadCoroutine(this_initObservers, replace$default, documentEntity, null), 2, null);
                        break;
                    }
                    case ERROR: {
                        // The response code is compared as a string: only exactly "404" gives the
                        // not-found message, and any other code, including null, gives the generic
                        // error.
                        if (Intrinsics.areEqual(resource.getResponseCode(), "404")) {
                            String string = this_initObservers.requireActivity().getResources().getString(R.string.document_not_found);
                            Intrinsics.checkNotNullExpressionValue(string, "requireActivity().resour\u2026tring.document_not_found)");
                            FragmentExtensionKt.showSnackbar$default(this_initObservers, string, 0, 2);
                        } else {
                            String string = this_initObservers.requireActivity().getResources().getString(R.string.un_defined_error);
                            Intrinsics.checkNotNullExpressionValue(string, "requireActivity().resour\u2026.string.un_defined_error)");
                            FragmentExtensionKt.showSnackbar$default(this_initObservers, string, 0, 2);
                        }
                        // Read-only mode and the Sentry report follow every error, whichever
                        // message was shown, and the response code is embedded in the exception
                        // text.
                        this_initObservers.enterReadOnlyMode(true);
                        Sentry.captureException(new RuntimeException(Intrinsics.stringPlus("BaseEditorFragment getDocument() error happened errorCode=", resource.getResponseCode())));
                        break;
                    }
                    case LOADING: {
                        // The LOADING message is a string resource formatted with -1 as its
                        // argument.
                        String string = this_initObservers.requireActivity().getResources().getString(2131952310, -1);
                        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().resour\u2026a, Snackbar.LENGTH_SHORT)");
                        FragmentExtensionKt.showSnackbar$default(this_initObservers, string, 0, 2);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Archive result: on success, every document in the response's extra collection gets
            // status code 1 and its server updated_at through the view model, then a success
            // snackbar appears.
            case 5: {
                BaseEditorFragment this_addOrUpdateDocumentToDatabase = this.fragment;
                Resource resource = (Resource) value;
                int defaultIndex = BaseEditorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_addOrUpdateDocumentToDatabase, "this$0");
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        // Success needs non-null data and a non-empty extra. Otherwise control
                        // falls out of the if and the failure message is shown, just as for an
                        // error; the break inside the if skips that message.
                        if (resource.getData() != null) {
                            Collection extra = ((UpdateDocumentDto) resource.getData()).getExtra();
                            if (extra != null && !extra.isEmpty()) {
                                // getExtra() is read again for the loop; the earlier read only
                                // served the emptiness check.
                                for (DocumentResultDto documentResultDto : ((UpdateDocumentDto) resource.getData()).getExtra()) {
                                    this_addOrUpdateDocumentToDatabase.getViewModel().updateDocumentStatus(documentResultDto.getUuid(), 1, documentResultDto.getUpdated_at());
                                }
                                String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.document_moved_to_archive);
                                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ocument_moved_to_archive)");
                                // The duration is passed directly as -1, Snackbar.LENGTH_SHORT,
                                // instead of going through showSnackbar$default.
                                FragmentExtensionKt.showSnackbar(this_addOrUpdateDocumentToDatabase, string, -1);
                                break;
                            }
                        }
                        String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.document_moved_to_archive_failed);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026_moved_to_archive_failed)");
                        FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                        break;
                    }
                    case ERROR: {
                        // The code "invalid_data" gets its own renew_database message; any other
                        // code, or none, shows the archive failure message.
                        if (Intrinsics.areEqual(resource.getResponseCode(), "invalid_data")) {
                            String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.renew_database);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.renew_database)");
                            FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                            break;
                        }
                        String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.document_moved_to_archive_failed);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026_moved_to_archive_failed)");
                        FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                        break;
                    }
                    // Of the move handlers, only case 5 uses a named resource for its LOADING
                    // message; cases 6, 7 and the default format a resource of their own with -1.
                    case LOADING: {
                        String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.document_moved_to_archive_loading);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026moved_to_archive_loading)");
                        FragmentExtensionKt.showSnackbar(this_addOrUpdateDocumentToDatabase, string, -1);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Delete result: same structure as case 5 with status code 3, and a full success also
            // calls o() on the fragment's navigation controller after the snackbar.
            case 6: {
                BaseEditorFragment this_addOrUpdateDocumentToDatabase = this.fragment;
                Resource resource = (Resource) value;
                int defaultIndex = BaseEditorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_addOrUpdateDocumentToDatabase, "this$0");
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        if (resource.getData() != null) {
                            Collection extra = ((UpdateDocumentDto) resource.getData()).getExtra();
                            if (extra != null && !extra.isEmpty()) {
                                for (DocumentResultDto documentResultDto : ((UpdateDocumentDto) resource.getData()).getExtra()) {
                                    this_addOrUpdateDocumentToDatabase.getViewModel().updateDocumentStatus(documentResultDto.getUuid(), 3, documentResultDto.getUpdated_at());
                                }
                                String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.document_moved_to_delete);
                                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026document_moved_to_delete)");
                                FragmentExtensionKt.showSnackbar(this_addOrUpdateDocumentToDatabase, string, -1);
                                // Reached only after every status update and the success snackbar;
                                // the failure and error paths make no navigation call.
                                BitmapUtils.findNavController(this_addOrUpdateDocumentToDatabase).o();
                                break;
                            }
                        }
                        // A null data object or a null or empty extra ends here, with the delete
                        // failure message.
                        String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.document_moved_to_delete_failed);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026t_moved_to_delete_failed)");
                        FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                        break;
                    }
                    case ERROR: {
                        if (Intrinsics.areEqual(resource.getResponseCode(), "invalid_data")) {
                            String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.renew_database);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.renew_database)");
                            FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                            break;
                        }
                        String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.document_moved_to_delete_failed);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026t_moved_to_delete_failed)");
                        FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                        break;
                    }
                    case LOADING: {
                        String string = this_addOrUpdateDocumentToDatabase.getResources().getString(2131951771, -1);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g, Snackbar.LENGTH_SHORT)");
                        FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Home-restore result: the same flow with status code 0 and the home messages, and no
            // navigation call.
            case 7: {
                BaseEditorFragment this_addOrUpdateDocumentToDatabase = this.fragment;
                Resource resource = (Resource) value;
                int defaultIndex = BaseEditorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_addOrUpdateDocumentToDatabase, "this$0");
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        if (resource.getData() != null) {
                            Collection extra = ((UpdateDocumentDto) resource.getData()).getExtra();
                            if (extra != null && !extra.isEmpty()) {
                                for (DocumentResultDto documentResultDto : ((UpdateDocumentDto) resource.getData()).getExtra()) {
                                    this_addOrUpdateDocumentToDatabase.getViewModel().updateDocumentStatus(documentResultDto.getUuid(), 0, documentResultDto.getUpdated_at());
                                }
                                String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.document_moved_to_home);
                                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g.document_moved_to_home)");
                                FragmentExtensionKt.showSnackbar(this_addOrUpdateDocumentToDatabase, string, -1);
                                break;
                            }
                        }
                        String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.document_moved_to_home_fail);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ument_moved_to_home_fail)");
                        FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                        break;
                    }
                    case ERROR: {
                        if (Intrinsics.areEqual(resource.getResponseCode(), "invalid_data")) {
                            String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.renew_database);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.renew_database)");
                            FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                            break;
                        }
                        String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.document_moved_to_home_fail);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ument_moved_to_home_fail)");
                        FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                        break;
                    }
                    case LOADING: {
                        String string = this_addOrUpdateDocumentToDatabase.getResources().getString(2131951774, -1);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g, Snackbar.LENGTH_SHORT)");
                        FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Trash result, reached by every caseIndex outside 0 to 7, negatives included: status
            // code 2 with the trash messages.
            default: {
                BaseEditorFragment this_addOrUpdateDocumentToDatabase = this.fragment;
                Resource resource = (Resource) value;
                int defaultIndex = BaseEditorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_addOrUpdateDocumentToDatabase, "this$0");
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        if (resource.getData() != null) {
                            Collection extra = ((UpdateDocumentDto) resource.getData()).getExtra();
                            if (extra != null && !extra.isEmpty()) {
                                for (DocumentResultDto documentResultDto : ((UpdateDocumentDto) resource.getData()).getExtra()) {
                                    this_addOrUpdateDocumentToDatabase.getViewModel().updateDocumentStatus(documentResultDto.getUuid(), 2, documentResultDto.getUpdated_at());
                                }
                                String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.document_moved_to_trash);
                                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026.document_moved_to_trash)");
                                FragmentExtensionKt.showSnackbar(this_addOrUpdateDocumentToDatabase, string, -1);
                                break;
                            }
                        }
                        // Shown both for a SUCCESS with no listed documents and for a
                        // non-"invalid_data" error.
                        String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.document_moved_to_trash_fail);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ment_moved_to_trash_fail)");
                        FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                        break;
                    }
                    case ERROR: {
                        if (Intrinsics.areEqual(resource.getResponseCode(), "invalid_data")) {
                            String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.renew_database);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.renew_database)");
                            FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                            break;
                        }
                        String string = this_addOrUpdateDocumentToDatabase.getResources().getString(R.string.document_moved_to_trash_fail);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ment_moved_to_trash_fail)");
                        FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                        break;
                    }
                    case LOADING: {
                        String string = this_addOrUpdateDocumentToDatabase.getResources().getString(2131951777, -1);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g, Snackbar.LENGTH_SHORT)");
                        FragmentExtensionKt.showSnackbar$default(this_addOrUpdateDocumentToDatabase, string, 0, 2);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    /**
     * The index decides which cast and handler every later value gets, so it must match the kind
     * of value the source delivers to this observer.
     */
    public EditorResourceObserver(BaseEditorFragment baseEditorFragment, int i) {
        this.caseIndex = i;
        this.fragment = baseEditorFragment;
    }
}

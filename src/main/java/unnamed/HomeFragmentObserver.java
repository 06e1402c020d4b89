/*
 * Handles LiveData updates for a HomeRecyclerFragment, with the type code picking the branch. Code
 * 0 takes a Boolean. Codes 1 to 6, and any other value, take a OnceValue wrapping a Resource. Each
 * Resource branch takes the Resource out, switches on its status ordinal, and answers with dialog
 * changes, toasts, messages or snackbars on the fragment. The archive and trash branches also
 * refresh the view model's document cache on success. Branches 1 and 2 read the fragment's
 * exportingDialog, which must be set before those events arrive.
 */
package unnamed;

import android.app.Dialog;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import ir.solveno.asrclient.R;
import kotlin.jvm.internal.Intrinsics;

import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.data.remote.dto.document.response.DocumentResultDto;
import ir.solveno.asrclient.data.remote.dto.document.response.UpdateDocumentDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;

import java.util.List;

public final class HomeFragmentObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 to 6 have their own cases, and every other value falls to
     * the default document-update branch.
     */
    public final int type;
    /**
     * Fragment whose resources, exporting dialog, refreshing state and view model the branches
     * use.
     */
    public final HomeRecyclerFragment fragment;

    public HomeFragmentObserver(HomeRecyclerFragment homeRecyclerFragment, int i) {
        this.type = i;
        this.fragment = homeRecyclerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        // Used only as the format argument of the ordinal-2 message in branch 3.
        Integer num = -1;
        switch (i) {
            case 0:
                HomeRecyclerFragment fragment = this.fragment;
                // Branch 0: the value is cast to Boolean, so another type throws
                // ClassCastException.
                Boolean it = (Boolean) obj;
                int initialValue = HomeRecyclerFragment.INITIAL_VALUE;
                // checkNotNullParameter throws if the fragment is null; the name string only goes
                // into the exception message.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean throws here rather than at unboxing. True asks the view model for
                // purchase info; false does nothing.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    fragment.getViewModel().getPurchaseInfo();
                    return;
                }
                return;
            case 1:
                HomeRecyclerFragment exportFragment = this.fragment;
                // Branch 1: the cast fails for any value that is not a OnceValue.
                OnceValue exportEvent = (OnceValue) obj;
                int exportInitialValue = HomeRecyclerFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(exportFragment, "this$0");
                // A null from take() ends the call without touching the UI; the same check opens
                // every Resource branch.
                Resource exportResource = (Resource) exportEvent.take();
                if (exportResource == null) {
                    return;
                }
                // Ordinal 0 writes the exporting text into the dialog's main_message view. Ordinal
                // 1 dismisses the dialog and shows the failure message, 2 shows the dialog, and
                // any other ordinal is ignored.
                int exportOrdinal = exportResource.getStatus().ordinal();
                if (exportOrdinal == 0) {
                    Dialog dialog = exportFragment.exportingDialog;
                    if (dialog != null) {
                        ((TextView) dialog.findViewById(R.id.main_message)).setText(exportFragment.getResources().getString(R.string.exporting_doc));
                        return;
                    } else {
                        // exportingDialog behaves like a Kotlin lateinit property: reading it
                        // unset throws UninitializedPropertyAccessException, so the throw null
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("exportingDialog");
                        throw null;
                    }
                } else if (exportOrdinal == 1) {
                    Dialog dialog = exportFragment.exportingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        String string = exportFragment.getResources().getString(R.string.export_doc_failed);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.export_doc_failed)");
                        FragmentExtensionKt.showMessage(exportFragment, string, 0, 2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("exportingDialog");
                    throw null;
                } else if (exportOrdinal != 2) {
                    return;
                } else {
                    Dialog dialog = exportFragment.exportingDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("exportingDialog");
                        throw null;
                    }
                }
            case 2:
                HomeRecyclerFragment resultFragment = this.fragment;
                // Branch 2: ordinals 0 and 1 both dismiss the exporting dialog first. Ordinal 0
                // then reports success and 1 reports failure; other ordinals do nothing.
                OnceValue resultEvent = (OnceValue) obj;
                int resultInitialValue = HomeRecyclerFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                Resource resultResource = (Resource) resultEvent.take();
                if (resultResource == null) {
                    return;
                }
                int resultOrdinal = resultResource.getStatus().ordinal();
                if (resultOrdinal == 0) {
                    Dialog dialog = resultFragment.exportingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        // With a file to open, the success text becomes a snackbar whose open
                        // action is an OpenExportedFileListener holding the fragment and this
                        // Resource. Without one, it is a plain message.
                        if (resultResource.getFileToOpen() != null) {
                            String string = resultFragment.getResources().getString(R.string.export_doc_success);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.export_doc_success)");
                            FragmentExtensionKt.buildSnackbar(resultFragment, string, resultFragment.getResources().getString(R.string.open), "", new OpenExportedFileListener(resultFragment, resultResource)).show();
                            return;
                        }
                        String string = resultFragment.getResources().getString(R.string.export_doc_success);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.export_doc_success)");
                        FragmentExtensionKt.showMessage(resultFragment, string, 0, 2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("exportingDialog");
                    throw null;
                } else if (resultOrdinal != 1) {
                    return;
                } else {
                    Dialog dialog = resultFragment.exportingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        String string = resultFragment.getResources().getString(R.string.export_doc_failed);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.export_doc_failed)");
                        FragmentExtensionKt.showMessage(resultFragment, string, 0, 2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("exportingDialog");
                    throw null;
                }
            case 3:
                HomeRecyclerFragment refreshFragment = this.fragment;
                // Branch 3: ordinals 0 and 1 stop the refreshing indicator and report done or
                // failed. Ordinal 2 shows a message formatted with num (-1) and leaves the
                // indicator as it is.
                OnceValue refreshEvent = (OnceValue) obj;
                int refreshInitialValue = HomeRecyclerFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(refreshFragment, "this$0");
                Resource refreshResource = (Resource) refreshEvent.take();
                if (refreshResource == null) {
                    return;
                }
                int refreshOrdinal = refreshResource.getStatus().ordinal();
                if (refreshOrdinal == 0) {
                    refreshFragment.setRefreshing(false);
                    String string = refreshFragment.getResources().getString(R.string.refreshing_data_done);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.refreshing_data_done)");
                    FragmentExtensionKt.showToast(refreshFragment, string, -1);
                    return;
                } else if (refreshOrdinal == 1) {
                    refreshFragment.setRefreshing(false);
                    String string = refreshFragment.getResources().getString(R.string.refresh_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.refresh_failed)");
                    FragmentExtensionKt.showMessage(refreshFragment, string, 0, 2);
                    return;
                } else if (refreshOrdinal != 2) {
                    return;
                } else {
                    String string = refreshFragment.getResources().getString(R.string.numbers_document_refreshed, num);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026   Snackbar.LENGTH_SHORT)");
                    FragmentExtensionKt.showMessage(refreshFragment, string, 0, 2);
                    return;
                }
            case 4:
                HomeRecyclerFragment archiveFragment = this.fragment;
                // Branch 4: the success path needs both the UpdateDocumentDto and its extra list.
                // If either is null, the call returns after stopping the indicator, without a
                // cache update or toast.
                OnceValue archiveEvent = (OnceValue) obj;
                int archiveInitialValue = HomeRecyclerFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(archiveFragment, "this$0");
                Resource archiveResource = (Resource) archiveEvent.take();
                if (archiveResource == null) {
                    return;
                }
                int archiveOrdinal = archiveResource.getStatus().ordinal();
                if (archiveOrdinal == 0) {
                    archiveFragment.setRefreshing(false);
                    UpdateDocumentDto updateDocumentDto = (UpdateDocumentDto) archiveResource.getData();
                    if (updateDocumentDto == null) {
                        return;
                    }
                    List<DocumentResultDto> extra = updateDocumentDto.getExtra();
                    if (extra == null) {
                        return;
                    }
                    // Sends the returned documents to the cache with code 1; branch 5 makes the
                    // same call with code 2.
                    archiveFragment.getViewModel().updateDocumentsCache(extra, 1);
                    String string = archiveFragment.getResources().getString(R.string.document_moved_to_archive);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ocument_moved_to_archive)");
                    FragmentExtensionKt.showToast(archiveFragment, string, -1);
                    return;
                } else if (archiveOrdinal == 1) {
                    archiveFragment.setRefreshing(false);
                    // When the failure's response code equals invalid_data, the renew-database
                    // message replaces the generic archive failure. Intrinsics.areEqual also
                    // accepts a null code, which simply does not match.
                    if (Intrinsics.areEqual(archiveResource.getResponseCode(), "invalid_data")) {
                        String string = archiveFragment.getResources().getString(R.string.renew_database);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.renew_database)");
                        FragmentExtensionKt.showMessage(archiveFragment, string, 0, 2);
                        return;
                    }
                    String string = archiveFragment.getResources().getString(R.string.document_moved_to_archive_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026_moved_to_archive_failed)");
                    FragmentExtensionKt.showMessage(archiveFragment, string, 0, 2);
                    return;
                } else if (archiveOrdinal != 2) {
                    return;
                } else {
                    // Ordinal 2 formats the archive-success string with -1 and leaves the
                    // refreshing indicator alone.
                    String string = archiveFragment.getResources().getString(R.string.document_moved_to_archive_success, -1);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g, Snackbar.LENGTH_SHORT)");
                    FragmentExtensionKt.showMessage(archiveFragment, string, 0, 2);
                    return;
                }
            case 5:
                HomeRecyclerFragment trashFragment = this.fragment;
                // Branch 5 follows branch 4 step for step, with the trash strings and cache code
                // 2.
                OnceValue trashEvent = (OnceValue) obj;
                int trashInitialValue = HomeRecyclerFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(trashFragment, "this$0");
                Resource trashResource = (Resource) trashEvent.take();
                if (trashResource == null) {
                    return;
                }
                int trashOrdinal = trashResource.getStatus().ordinal();
                if (trashOrdinal == 0) {
                    trashFragment.setRefreshing(false);
                    UpdateDocumentDto updateDocumentDto = (UpdateDocumentDto) trashResource.getData();
                    if (updateDocumentDto == null) {
                        return;
                    }
                    List<DocumentResultDto> extra = updateDocumentDto.getExtra();
                    if (extra == null) {
                        return;
                    }
                    // Code 2 here versus 1 in the archive branch is the only difference in the
                    // cache call.
                    trashFragment.getViewModel().updateDocumentsCache(extra, 2);
                    String string = trashFragment.getResources().getString(R.string.document_moved_to_trash);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026.document_moved_to_trash)");
                    FragmentExtensionKt.showToast(trashFragment, string, -1);
                    return;
                } else if (trashOrdinal == 1) {
                    trashFragment.setRefreshing(false);
                    // As in branch 4, an invalid_data code gets the renew-database message instead
                    // of the trash failure text.
                    if (Intrinsics.areEqual(trashResource.getResponseCode(), "invalid_data")) {
                        String string = trashFragment.getResources().getString(R.string.renew_database);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.renew_database)");
                        FragmentExtensionKt.showMessage(trashFragment, string, 0, 2);
                        return;
                    }
                    String string = trashFragment.getResources().getString(R.string.document_moved_to_trash_fail);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ment_moved_to_trash_fail)");
                    FragmentExtensionKt.showMessage(trashFragment, string, 0, 2);
                    return;
                } else if (trashOrdinal != 2) {
                    return;
                } else {
                    String string = trashFragment.getResources().getString(R.string.document_moved_to_trash_success, -1);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g, Snackbar.LENGTH_SHORT)");
                    FragmentExtensionKt.showMessage(trashFragment, string, 0, 2);
                    return;
                }
            case 6:
                HomeRecyclerFragment trashResultFragment = this.fragment;
                // Branch 6 only reports: ordinal 0 toasts the moved-to-trash text and 1 shows the
                // failure. It neither stops refreshing nor updates the cache.
                OnceValue trashResultEvent = (OnceValue) obj;
                int trashResultInitialValue = HomeRecyclerFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(trashResultFragment, "this$0");
                Resource trashResultResource = (Resource) trashResultEvent.take();
                if (trashResultResource == null) {
                    return;
                }
                int trashResultOrdinal = trashResultResource.getStatus().ordinal();
                if (trashResultOrdinal == 0) {
                    String string = trashResultFragment.getResources().getString(R.string.document_moved_to_trash);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026.document_moved_to_trash)");
                    FragmentExtensionKt.showToast(trashResultFragment, string, -1);
                    return;
                } else if (trashResultOrdinal != 1) {
                    return;
                } else {
                    String string = trashResultFragment.getResources().getString(R.string.document_moved_to_trash_fail);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ment_moved_to_trash_fail)");
                    FragmentExtensionKt.showMessage(trashResultFragment, string, 0, 2);
                    return;
                }
            default:
                HomeRecyclerFragment updateFragment = this.fragment;
                // Default branch: a null Resource, or any status other than SUCCESS, ends the
                // call.
                OnceValue updateEvent = (OnceValue) obj;
                int updateInitialValue = HomeRecyclerFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(updateFragment, "this$0");
                Resource updateResource = (Resource) updateEvent.take();
                if (!(updateResource == null ? false : updateResource.getStatus() == Resource.Status.SUCCESS)) {
                    return;
                }
                // The message appears only for a DocumentEntity whose content_url is non-null;
                // null data or a null URL returns silently.
                DocumentEntity data = (DocumentEntity) updateResource.getData();
                if ((data == null ? null : data.getContent_url()) == null) {
                    return;
                }
                String string = updateFragment.getResources().getString(R.string.not_processed_doc_updated);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ot_processed_doc_updated)");
                FragmentExtensionKt.showMessage(updateFragment, string, 0, 2);
                return;
        }
    }
}

package unnamed;

import androidx.navigation.fragment.NavHostFragment;

import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class NotSyncDocRemoveListener implements TagListener {
    public final BaseEditorFragment fragment;
    public final String docId;


    public NotSyncDocRemoveListener(BaseEditorFragment baseEditorFragment, String str) {
        this.fragment = baseEditorFragment;
        this.docId = str;
    }

    @Override
    public void onCommit(String it) {
        AnalyticsLogger.logEvent(it, "tag", "click_on_", "home_remove_not_sync_doc_commit", "CLICK_EVENT", "click_on_",
                "home_remove_not_sync_doc_commit");
        // Launched before popBackStack; the delete runs in a scope that outlives the view, so
        // leaving does not cancel it, on the IO dispatcher (Room refuses the main thread).
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoveDocCoroutine(this.fragment, this.docId, null));
        // Leaving stops the editor, whose stop save must not store the removed document again.
        this.fragment.documentRemoved = true;
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }

    @Override
    public void onDismiss(String tag) {
        // Cancel leaves the document as it is; only the tag is null-checked.
        Intrinsics.checkNotNullParameter(tag, "tag");
    }
}

package unnamed;

import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;

public final class NotSyncDocRemoveListener implements TagListener {
    public final BaseEditorFragment fragment;
    public final String docId;


    public NotSyncDocRemoveListener(BaseEditorFragment baseEditorFragment, String str) {
        this.fragment = baseEditorFragment;
        this.docId = str;
    }

    @Override
    public void onCommit(String it) {
        EventTracker.track(it, "tag", "click_on_", "home_remove_not_sync_doc_commit", "CLICK_EVENT", "click_on_",
                "home_remove_not_sync_doc_commit");
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Launched before popBackStack, while the view lifecycle owner still exists; the delete
        // runs in that owner's scope on the main dispatcher.
        BuildersKt.launch$default(BitmapUtils.getLifecycleScope(viewLifecycleOwner), CoroutineDispatchers.MAIN, 0, new RemoveDocCoroutine(this.fragment, this.docId, null), 2, null);
        BitmapUtils.findNavController(this.fragment).popBackStack();
    }

    @Override
    public void onCancel(String tag) {
        // Cancel leaves the document as it is; only the tag is null-checked.
        Intrinsics.checkNotNullParameter(tag, "tag");
    }
}

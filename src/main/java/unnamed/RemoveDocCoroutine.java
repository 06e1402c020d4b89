package unnamed;

import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;

/**
 * Coroutine body that deletes the document docId through the fragment's DAO; it never suspends, so
 * it ends in one step.
 */
@DebugMetadata(c = "ir.solveno.asrclient.view.ui.editor.BaseEditorFragment$showNotSyncDocRemoveDialog$1$onCommit$1", f = "BaseEditorFragment.kt", l = {}, m = "invokeSuspend")
public final class RemoveDocCoroutine extends SuspendLambda implements Function2 {
    public final BaseEditorFragment $fragment;
    public final String $docId;

    public RemoveDocCoroutine(BaseEditorFragment baseEditorFragment, String str, Continuation<? super RemoveDocCoroutine> continuation) {
        this.$fragment = baseEditorFragment;
        this.$docId = str;
        super(2, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        BaseEditorFragment fragment;
        String docId;
        new RemoveDocCoroutine(fragment = this.$fragment, docId = this.$docId, continuation);
        Unit unit = Unit.INSTANCE;
        ResultHelper.throwOnFailure(unit);
        fragment.getDocumentDao().deleteDocument(docId);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same fragment and id.
        return (Continuation<Unit>) (Continuation) new RemoveDocCoroutine(this.$fragment, this.$docId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resume value, so the delete is then skipped.
        ResultHelper.throwOnFailure(obj);
        this.$fragment.getDocumentDao().deleteDocument(this.$docId);
        return Unit.INSTANCE;
    }
}

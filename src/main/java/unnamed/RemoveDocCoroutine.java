/*
 * Deletes one document by id through the editor fragment's document DAO, as the body of a
 * coroutine. create makes a fresh copy bound to a new continuation, and invokeSuspend rethrows any
 * failure carried in its input result before it runs the deletion. invoke casts its two arguments
 * to a scope and a continuation and performs the deletion itself.
 */
package unnamed;

import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ir.solveno.asrclient.view.ui.editor.BaseEditorFragment$showNotSyncDocRemoveDialog$1$onCommit$1", f = "BaseEditorFragment.kt", l = {}, m = "invokeSuspend")
public final class RemoveDocCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseEditorFragment $fragment;
    public final String $docId;

    // The arity 2 passed to the superclass matches the scope and continuation arguments that
    // invoke takes; the fragment and document id are captured values.
    public RemoveDocCoroutine(BaseEditorFragment baseEditorFragment, String str, Continuation<? super RemoveDocCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$fragment = baseEditorFragment;
        this.$docId = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        BaseEditorFragment fragment;
        String docId;
        new RemoveDocCoroutine(fragment = this.$fragment, docId = this.$docId, continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is not a failure value, so this check passes and the delete below always runs.
        ResultKt.throwOnFailure(unit);
        fragment.getDocumentDao().deleteDocument(docId);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveDocCoroutine(this.$fragment, this.$docId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, so the delete is skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.$fragment.getDocumentDao().deleteDocument(this.$docId);
        return Unit.INSTANCE;
    }
}

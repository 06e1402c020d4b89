/*
 * Suspend lambda that writes one document's status and updated_at value, keyed by its uuid, to a
 * trash-bin view model's repository. create and invoke each build a fresh copy holding the same
 * three values and the given continuation. invoke runs the body at once and returns Unit. The body
 * has no suspension point, so it finishes in one step.
 */
package unnamed;

import ir.solveno.asrclient.data.remote.dto.document.response.DocumentResultDto;
import ir.solveno.asrclient.view.ui.trashbin.TrashBinRecyclerViewModel;

@DebugMetadata(c = "ir.solveno.asrclient.view.ui.trashbin.TrashBinRecyclerViewModel$updateDocumentsCache$1", f = "TrashBinRecyclerViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateDocumentsCacheCoroutine extends SuspendLambda implements Function2 {
    public final TrashBinRecyclerViewModel viewModel;
    public final DocumentResultDto document;
    // Passed unchanged to updateDocument.
    public final int status;

    public UpdateDocumentsCacheCoroutine(TrashBinRecyclerViewModel trashBinRecyclerViewModel, DocumentResultDto documentResultDto, int i, Continuation<? super UpdateDocumentsCacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = trashBinRecyclerViewModel;
        this.document = documentResultDto;
        this.status = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateDocumentsCacheCoroutine(this.viewModel, this.document, this.status, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UpdateDocumentsCacheCoroutine coroutine = new UpdateDocumentsCacheCoroutine(this.viewModel, this.document, this.status, (Continuation) obj2);
        Unit unit = Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.u(obj);
        // The update runs on whatever thread resumes this coroutine; no dispatcher is chosen here.
        this.viewModel.repository.updateDocument(this.document.getUuid(), this.status, this.document.getUpdated_at());
        return Unit.a;
    }
}

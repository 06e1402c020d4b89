/*
 * Runs one emit of value as a suspend lambda kept as a state machine: invokeSuspend keeps its
 * place in label, create builds a fresh instance for each launch, and invoke chains the two so
 * every run starts at label 0.
 */
package unnamed;

import ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Emits a value on the purchase view model's loading flow; the plan list opens the discount
 * dialog on each true.
 */
public final class PurchaseLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseRecyclerViewModel viewModel;
    public final boolean value;
    /**
     * 0 before the emit starts, 1 once it has been started.
     */
    public int label;

    public PurchaseLoadCoroutine(PurchaseRecyclerViewModel viewModel, boolean value, Continuation<? super PurchaseLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before emitting, so a resume after suspension takes the else branch and the
            // value is not emitted twice.
            label = 1;
            // With no replay the emit waits until the collector takes the value.
            if (viewModel.getLoadingChannel().emit(value, this) == suspended) {
                return suspended;
            }
        } else {
            // On resume, result carries the emit's outcome, and a failure is rethrown here.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PurchaseLoadCoroutine(viewModel, value, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unit starts the fresh copy at label 0, while this instance's own label stays untouched.
        return ((PurchaseLoadCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Sends one feedback request as a coroutine state machine: invoke makes a fresh copy with create
 * and runs invokeSuspend. The first run posts a loading Resource to simpleResult, then calls the
 * repository's suspending sendFeedback. If that call suspends, it later resumes the machine with
 * label 1 and the result arrives as the argument. Either way the Resource is posted to
 * simpleResult, so observers see loading followed by the outcome.
 */
package unnamed;

import ir.solveno.asrclient.data.remote.dto.feedback.SendFeedbackRequest;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.ui.feedback.FeedbackViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sends one feedback request: posts loading, then the repository's result, to
 * the view model's simpleResult.
 */
public final class SendFeedbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedbackViewModel $viewModel;
    public final SendFeedbackRequest $request;
    /**
     * 0 before sending, 1 after sendFeedback was called; it tells invokeSuspend where to resume.
     */
    public int label;

    public SendFeedbackCoroutine(FeedbackViewModel viewModel, SendFeedbackRequest request, Continuation<? super SendFeedbackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = viewModel;
        this.$request = request;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SendFeedbackCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendFeedbackCoroutine(this.$viewModel, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.$viewModel.simpleResult.postValue(Resource.Companion.loading(null));
                // Set before the call so that a resume lands in case 1 and posts the result
                // instead of sending again.
                this.label = 1;
                obj = this.$viewModel.repository.sendFeedback(this.$request, this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure the call resumed with, so in that case nothing after loading
                // is posted.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when the call returned at once (case 0) and after a resume (case 1).
        this.$viewModel.simpleResult.postValue((Resource) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Runs the set-up of a BaseRecyclerFragment list as a coroutine state machine: invoke makes a
 * fresh copy through create and runs invokeSuspend, whose label picks the resume point. On the
 * first run it builds and attaches the adapter, lets the fragment set up its views and start
 * loading, then collects the view model's state flow. The collector maps each Resource status onto
 * the refresh spinner, the retry bar and the list. Label 1 is the resume after the collect
 * suspended.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.base.fragment.BaseRecyclerFragment;

import java.util.ArrayList;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Body launched by BaseRecyclerFragment.onViewCreated: attaches the list adapter, then follows
 * the view model's state until the scope ends (loading spins, success fills the list, error shows
 * the retry view).
 */
public final class RecyclerLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment whose binding, adapter and state the body reads and writes; create passes it on
     * to each fresh copy.
     */
    public final BaseRecyclerFragment fragment;
    /**
     * Resume point: 0 before the first run, 1 once the collect has started; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public RecyclerLaunchBlock(BaseRecyclerFragment fragment, Continuation<? super RecyclerLaunchBlock> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each launch runs on a new instance from create, so label starts at 0 and no state is
        // shared between runs.
        return ((RecyclerLaunchBlock) (Continuation) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RecyclerLaunchBlock(fragment, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The adapter is created and attached before the flow is collected, because the
                // collector's SUCCESS branch calls submitList on this field.
                fragment.baseRecyclerAdapter = fragment.createBaseRecyclerAdapter();
                fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                fragment.binding.recyclerView.setAdapter(fragment.baseRecyclerAdapter);
                fragment.onSetupViews();
                fragment.onLoadData();
                // Set before collect so that a resume after suspension enters case 1 instead of
                // repeating the set-up.
                label = 1;
                FlowCollector<Resource<ArrayList<ListItem2>>> collector = (resource, continuation) -> {
                    // The view may be gone while the scope still runs.
                    if (fragment.binding == null) return Unit.INSTANCE;
                    // Example: LOADING shows the spinner and hides the retry bar; a later ERROR
                    // stops the spinner and shows the bar; SUCCESS with null data hides both and
                    // leaves the list as it was.
                    fragment.binding.swipeRefreshLayout.setRefreshing(resource.getStatus() == Resource.Status.LOADING);
                    fragment.binding.actionBar.getRoot().setVisibility(resource.getStatus() == Resource.Status.ERROR ? View.VISIBLE : View.GONE);
                    if (resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null) {
                        fragment.baseRecyclerAdapter.submitList(resource.getData());
                    }
                    return Unit.INSTANCE;
                };
                // While waiting for values collect returns COROUTINE_SUSPENDED, and that marker is
                // handed up so the caller knows the coroutine is parked.
                if (fragment.adapter.getState().collect(collector, this) == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A state flow never completes.
        throw new KotlinNothingValueException();
    }
}

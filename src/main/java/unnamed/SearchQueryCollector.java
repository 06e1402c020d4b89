/*
 * A coroutine body that wires the search field's text changes to the view's listener within the
 * scope it is started in. It turns edits into a flow and debounces them. Each surviving value is
 * passed through a ListenerNotifier, and collection is launched in the given scope. The body
 * returns immediately after launching, so the pipeline lives as long as that scope.
 */
package unnamed;

import android.widget.EditText;

import ir.solveno.asrclient.view.custom.HomeSearchView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "ir.solveno.asrclient.view.custom.HomeSearchView$initViews$2", f = "HomeSearchView.kt", l = {  }, m = "invokeSuspend")
public final class SearchQueryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object view;
    public final HomeSearchView searchView;

    @Override
    public Object invoke(Object scope, Object completion) {
        SearchQueryCollector collector = new SearchQueryCollector(searchView, (Continuation) completion);
        // The view field holds the CoroutineScope argument, which invokeSuspend later casts back.
        collector.view = scope;
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    /**
     * Collects the search field's text changes in the given scope and hands them to
     * {@link ListenerNotifier}.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) view;
        EditText searchEditText = searchView.getBinding().searchField;
        Flow textFlow = EditTextFlowsKt.textChanges(searchEditText);
        // A value passes only after 300 ms without a newer change; typing "a", "ab", "abc" within
        // that window delivers just "abc".
        Flow timedFlow = FlowKt.debounce(textFlow, 300L);
        // The null continuation is never resumed itself; onEach calls its invoke per value, which
        // makes a fresh instance with the real continuation.
        ListenerNotifier notifier = new ListenerNotifier(searchView, null);
        Flow notifyingFlow = FlowKt.onEach(timedFlow, notifier);
        // launchIn starts collection as a separate coroutine and does not wait, so it ends only
        // when the scope is cancelled.
        FlowKt.launchIn(notifyingFlow, coroutineScope);
        return Unit.INSTANCE;
    }

    public SearchQueryCollector(HomeSearchView searchView, Continuation<? super SearchQueryCollector> continuation) {
        super(2, (Continuation) continuation);
        this.searchView = searchView;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SearchQueryCollector collector = new SearchQueryCollector(searchView, (Continuation) completion);
        collector.view = value;
        return (Continuation<Unit>) (Continuation) collector;
    }
}

/*
 * A one-shot coroutine body that forwards a piece of search-field text to the HomeSearchView
 * listener. Each call through invoke or create builds a fresh instance bound to the same view and
 * stores the incoming value in text. Only invokeSuspend reads that field. Nothing suspends, so the
 * body runs to completion in one step and yields Unit.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import ir.solveno.asrclient.view.custom.HomeSearchView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ir.solveno.asrclient.view.custom.HomeSearchView$initViews$2$1", f = "HomeSearchView.kt", l = {  }, m = "invokeSuspend")
public final class ListenerNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object text;
    public final HomeSearchView searchView;

    @Override
    public Object invoke(Object value, Object completion) {
        // A new instance per value keeps text from being shared between overlapping calls.
        ListenerNotifier notifier = new ListenerNotifier(searchView, (Continuation) completion);
        notifier.text = value;
        Unit unit = Unit.INSTANCE;
        // The body is run directly with Unit as the resumed result, so no dispatch or suspension
        // takes place.
        notifier.invokeSuspend(unit);
        return unit;
    }

    /** Passes edited text of the search field on to the view's listener, if one is set. */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CharSequence query = (CharSequence) text;
        // Values of any other CharSequence type, such as a plain String, are silently ignored.
        if (query instanceof SpannableStringBuilder) {
            SpannableString spannable = SpannableString.valueOf(query);
            HomeSearchView.SearchListener listener = searchView.getListener();
            // With no listener set, the text is dropped and the call still completes normally.
            if (listener != null) {
                String queryText = spannable.toString();
                listener.onSearchSubmitted(queryText);
            }
        }
        return Unit.INSTANCE;
    }

    public ListenerNotifier(HomeSearchView searchView, Continuation<? super ListenerNotifier> continuation) {
        // Arity 2 matches the two parameters of invoke, the value and the continuation.
        super(2, (Continuation) continuation);
        this.searchView = searchView;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ListenerNotifier notifier = new ListenerNotifier(searchView, (Continuation) completion);
        notifier.text = value;
        return (Continuation<Unit>) (Continuation) notifier;
    }
}

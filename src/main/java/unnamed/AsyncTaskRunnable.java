/*
 * Runs one of several deferred jobs on whichever thread executes it: starting emoji font loading
 * on a given thread pool, forwarding a SQL statement and its arguments to a query callback,
 * handing an intent to a messaging service helper, and delivering an HTTP call's outcome to a
 * response callback. Each constructor stores its inputs in three untyped fields, and run recovers
 * them by the kind the constructor set. The two HTTP paths pass the outer call (this$0), not the
 * delegate callback, to the user callback. The HTTP result path also checks cancellation when it
 * runs, so a late cancel turns a result into a failure.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.google.firebase.messaging.EnhancedIntentService;


import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * One Runnable serves five unrelated jobs. Each constructor fixes kind and the three arguments, and
 * run casts them back by kind, so kind and argument types must stay paired. Any kind other than 0
 * to 4 takes the HTTP result branch.
 */
public final class AsyncTaskRunnable implements Runnable {

    /**
     * Constructors set only 0, 1, 2, 4 or 5, and nothing changes it later; 5 has no case of its
     * own and is handled by the default branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    EmojiCompatInitializer.b this_ = (EmojiCompatInitializer.b) firstArg;
                    androidx.emoji2.text.b.h initCallback = (androidx.emoji2.text.b.h) secondArg;
                    ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) thirdArg;
                    // This runs before the try block, so a null initializer throws out of run
                    // without calling initCallback or shutting down the executor.
                    Objects.requireNonNull(this_);
                    try {
                        // A null factory means no emoji font provider was found. It is turned into
                        // an exception so the catch block reports it like any other failure.
                        androidx.emoji2.text.b.c fontRequestFactory = androidx.emoji2.text.a.a(this_.a);
                        if (fontRequestFactory == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        androidx.emoji2.text.e.b retrieverExecutor = (androidx.emoji2.text.e.b) fontRequestFactory.a;
                        // The executor is assigned while holding the lock object d, so code that
                        // locks d before reading f sees the new value.
                        synchronized (retrieverExecutor.d) {
                            retrieverExecutor.f = threadPoolExecutor;
                        }
                        // On success the executor is handed on to the loader's callback instead of
                        // being shut down here.
                        fontRequestFactory.a.a(new androidx.emoji2.text.c(this_, initCallback, threadPoolExecutor));
                    } catch (Throwable error) {
                        // Any failure, including a missing provider, reaches initCallback first,
                        // and then the pool stops taking new tasks.
                        initCallback.a(error);
                        threadPoolExecutor.shutdown();
                    }
                    return;
                }
            case 1:
                {
                    QueryLoggingDatabase database = (QueryLoggingDatabase) firstArg;
                    String sql = (String) secondArg;
                    List inputArguments = (List) thirdArg;
                    // The SQL text and argument list are passed through unchanged.
                    database.queryCallback.onQuery(sql, inputArguments);
                    return;
                }
            case 2:
                // All three arguments go to the service's static helper in constructor order.
                EnhancedIntentService.b((EnhancedIntentService) firstArg, (Intent) secondArg, (CompletionSource) thirdArg);
                return;
            case 4:
                {
                    MainThreadCallAdapterFactory.MainThreadCall.DelegateCallback delegateCallback = (MainThreadCallAdapterFactory.MainThreadCall.DelegateCallback) firstArg;
                    ResponseCallback callback = (ResponseCallback) secondArg;
                    Throwable failure = (Throwable) thirdArg;
                    // The caller sees the failure against the outer call, the same object the
                    // result path uses.
                    callback.onFailure(delegateCallback.this$0, failure);
                    return;
                }
            default:
                {
                    MainThreadCallAdapterFactory.MainThreadCall.DelegateCallback delegateCallback = (MainThreadCallAdapterFactory.MainThreadCall.DelegateCallback) firstArg;
                    ResponseCallback callback = (ResponseCallback) secondArg;
                    HttpResult result = (HttpResult) thirdArg;
                    // Cancellation is checked when this runs, not when the response arrived. A
                    // call cancelled in between gets an IOException("Canceled") and never sees
                    // result.
                    if (delegateCallback.this$0.delegate.isCanceled()) {
                        callback.onFailure(delegateCallback.this$0, new IOException("Canceled"));
                    } else {
                        callback.onResponse(delegateCallback.this$0, result);
                    }
                    return;
                }
        }
    }

    public AsyncTaskRunnable(EmojiCompatInitializer.b initializer, androidx.emoji2.text.b.h initCallback, ThreadPoolExecutor executor) {
        kind = 0;
        firstArg = initializer;
        secondArg = initCallback;
        thirdArg = executor;
    }

    public AsyncTaskRunnable(EnhancedIntentService service, Intent intent, CompletionSource completion) {
        kind = 2;
        firstArg = service;
        secondArg = intent;
        thirdArg = completion;
    }

    public AsyncTaskRunnable(MainThreadCallAdapterFactory.MainThreadCall.DelegateCallback delegateCallback, ResponseCallback callback, HttpResult result) {
        // There is no case 5 in run, so this kind goes through the default branch.
        kind = 5;
        firstArg = delegateCallback;
        secondArg = callback;
        thirdArg = result;
    }

    public AsyncTaskRunnable(MainThreadCallAdapterFactory.MainThreadCall.DelegateCallback delegateCallback, ResponseCallback callback, Throwable failure) {
        kind = 4;
        firstArg = delegateCallback;
        secondArg = callback;
        thirdArg = failure;
    }

    public AsyncTaskRunnable(QueryLoggingDatabase database, String sql, List inputArguments) {
        kind = 1;
        firstArg = database;
        secondArg = sql;
        thirdArg = inputArguments;
    }
}

/*
 * Collects Resource results from a flow of default-punctuation fetches. A SUCCESS sets the shared
 * store's value to true and saves the current time under the refresh-time key. An ERROR spends one
 * unit of the shared retry counter, and only the error that brings it to exactly zero logs and
 * reports an exception carrying the response code. Any other status does nothing.
 */
package unnamed;

import android.util.Log;

import io.sentry.Sentry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

import ir.solveno.asrclient.utils.data.Resource;

public final class DefaultPunctuationHandler implements FlowCollector<Object> {

    public final PunctuationStore punctuationStore;
    public final PunctuationManager preferenceCache;
    public final RetryState retryState;

    public DefaultPunctuationHandler(
        PunctuationStore punctuationStore,
        PunctuationManager preferenceCache,
        RetryState retryState) {
        this.punctuationStore = punctuationStore;
        this.preferenceCache = preferenceCache;
        this.retryState = retryState;
    }



    @Override
    public Object emit(Object result, Continuation<? super Unit> continuation) {
        // Any emission that is not a Resource throws ClassCastException here.
        Resource resource = (Resource) result;
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            punctuationStore.value = true;
            preferenceCache.sharePreferenceProxy.put(
                "BUNDLE_KEY_DEFAULT_PUNCTUATION_REFRESH_TIME",
                System.currentTimeMillis());
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            // Pre-decrement: with count 3, the third error reports; further errors push the count
            // below zero and never report again.
            if (--retryState.count == 0) {
                Log.d("PunctuationManager", "Error in getting default punctuations from API");
                Object o = Sentry.captureException(new IllegalStateException(new StringBuilder("Cannot getDefaultPunctuations - responseCode = ")
                    .append(resource.getResponseCode())
                    .append(", response = ")
                    .append(resource)
                    .toString()));
                // The captured value is passed back when it equals the suspension marker.
                // Otherwise the result is Unit.
                if (o == IntrinsicsKt.getCOROUTINE_SUSPENDED())
                    return o;
            }
        }
        return Unit.INSTANCE;
    }
}

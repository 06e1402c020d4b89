/*
 * Tests performNetworkGetOperation from Java. The network call is passed as a lambda over the
 * Kotlin continuation, and collect runs the resulting Flow into a list inside runBlocking.
 * AppSettings.connected is the global online flag the function reads. Each test sets it, and the
 * @After hook resets it to false so later tests start offline.
 */
package ir.solveno.asrclient.utils.data;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AppSettings;

public class DataAccessStrategyTest {
    @After
    public void tearDown() {
        AppSettings.connected = false;
    }

    /**
     * Raw types bridge Flow's Kotlin generics and FlowKt.toList's suspend signature, which Java
     * sees as taking a Continuation and returning Object. That is why the cast back to the list is
     * unchecked.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<Resource<String>> collect(Flow<Resource<String>> flow) throws InterruptedException {
        return (List<Resource<String>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList((Flow) flow, new ArrayList(), (Continuation) cont));
    }

    @Test
    public void offlineGivesOneErrorWithoutCallingTheNetwork() throws Exception {
        AppSettings.connected = false;
        // The call throws if it is ever invoked, so a passing test proves the offline path never
        // reaches it.
        List<Resource<String>> out = collect(DataAccessStrategyKt.<String>performNetworkGetOperation(cont -> {
            throw new AssertionError("network called while offline");
        }));
        // Offline, the flow yields exactly one item: an error with SERVICE_UNAVAILABLE, with no
        // LOADING item before it.
        assertEquals(1, out.size());
        assertEquals(Resource.Status.ERROR, out.get(0).getStatus());
        assertEquals(HttpResponseCode.SERVICE_UNAVAILABLE, out.get(0).getResponseCode());
    }

    @Test
    public void onlineGivesLoadingThenTheCallResult() throws Exception {
        AppSettings.connected = true;
        List<Resource<String>> ok = collect(DataAccessStrategyKt.<String>performNetworkGetOperation(
                cont -> Resource.Companion.success("text")));
        // Online, the flow emits LOADING first and then the call's own Resource as the second
        // item.
        assertEquals(Resource.Status.LOADING, ok.get(0).getStatus());
        assertEquals("text", ok.get(1).getData());

        List<Resource<String>> failed = collect(DataAccessStrategyKt.<String>performNetworkGetOperation(
                cont -> Resource.Companion.error("bad", null, "invalid_data", null)));
        // A failed call is passed through unchanged. Its error status and its response code,
        // invalid_data, arrive as the second of the two items.
        assertEquals(2, failed.size());
        assertEquals(Resource.Status.ERROR, failed.get(1).getStatus());
        assertEquals("invalid_data", failed.get(1).getResponseCode());
    }
}

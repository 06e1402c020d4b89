package unnamed

import ir.solveno.asrclient.utils.data.Resource
import kotlinx.coroutines.flow.FlowCollector

/** A successful fetch of the user's marks is noted in the store with the refresh time. */
internal class UserPunctuationsFlowCollector(
    private val store: PunctuationStore,
    private val punctuationManager: PunctuationManager
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        if (value.status == Resource.Status.SUCCESS) {
            store.value = true
            punctuationManager.sharePreferenceProxy.put("BUNDLE_KEY_USER_PUNCTUATION_REFRESH_TIME", System.currentTimeMillis())
        }
    }
}

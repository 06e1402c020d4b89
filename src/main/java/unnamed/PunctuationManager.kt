/*
 * Keeps the app's punctuation marks up to date and loads them into the shared TermPatternIndex.
 * initPunctuations works on the IO dispatcher: it refreshes the default marks, then the user's own
 * marks when signed in, then rebuilds the index from the DAO snapshot, and finally reports success
 * through punctuationsLiveData on the main thread. Each refresh skips the network when its
 * shared-preference timestamp is still recent.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.MutableLiveData
import ir.solveno.asrclient.data.local.dao.DocumentDao
import ir.solveno.asrclient.data.local.entity.WritingMarksEntity
import ir.solveno.asrclient.utils.data.SharePreferenceProxy
import ir.solveno.asrclient.utils.data.performNetworkAndCacheOperation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class PunctuationManager(
    private val documentDao: DocumentDao,
    private val userManager: UserPreferences,
    private val documentRepository: DocumentRepository,
    @JvmField val sharePreferenceProxy: SharePreferenceProxy,
    private val punctuationRepository: AllowAnyRepository
) {

    /**
     * After every initPunctuations run this holds true or false, and it is only set on Main.
     */
    val punctuationsLiveData = MutableLiveData<Boolean>()

    fun initPunctuations(forceUpdate: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch {
            var succeed = refreshDefaultPunctuations(forceUpdate)
            // A forced update or a failed default refresh skips the user refresh, and succeed
            // keeps its earlier value.
            if (!forceUpdate && userManager.isLoggedIn() && succeed) {
                succeed = refreshUserPunctuations()
            }
            // The index is rebuilt even when a refresh failed, so whatever is already stored is
            // still used.
            reloadPunctuations()

            withContext(Dispatchers.Main) {
                punctuationsLiveData.value = succeed
            }
        }
    }

    private suspend fun refreshDefaultPunctuations(forceUpdate: Boolean): Boolean {
        val totalWritingMarks = documentDao.hasAnyDocument()
        var localSavedPunctuationsAlreadyExists = false
        // The 48-hour check applies only when hasAnyDocument reports stored data; otherwise the
        // API is always queried.
        if (totalWritingMarks) {
            localSavedPunctuationsAlreadyExists = true

            val lastRefreshTime = sharePreferenceProxy.getLong(
                "BUNDLE_KEY_DEFAULT_PUNCTUATION_REFRESH_TIME",
                0
            )
            // A timestamp 47 hours old returns early. With the default of 0, the difference is the
            // whole epoch time, so the fetch goes ahead.
            if (System.currentTimeMillis() - lastRefreshTime < TimeUnit.HOURS.toMillis(48)) {
                Log.d("PunctuationManager", "The saved default punctuations are fine!")
                return true
            }
        }

        Log.d("PunctuationManager", "Getting default punctuations from API ...")
        val retryState = RetryState()
        // store and retryState are handed to DefaultPunctuationHandler, and the loop reads both
        // again after each collect.
        retryState.count = 4

        val store = PunctuationStore()
        // retried until a fetch succeeds or the handler has used up the retry count
        do {
            performNetworkAndCacheOperation(
                {
                    punctuationRepository.remotePunctuations()
                }, {
                    punctuationRepository.cachedPunctuations(forceUpdate, it)
                }
            ).collect(DefaultPunctuationHandler(store, this, retryState))
        } while (!store.value && retryState.count > 0)

        // A failed fetch still returns true when local marks already existed.
        return store.value || localSavedPunctuationsAlreadyExists
    }

    private suspend fun refreshUserPunctuations(): Boolean {
        val lastRefreshTime = sharePreferenceProxy.getLong(
            "BUNDLE_KEY_USER_PUNCTUATION_REFRESH_TIME",
            0
        )
        // User marks go stale after 30 minutes, far sooner than the 48-hour default window.
        if (System.currentTimeMillis() - lastRefreshTime < TimeUnit.MINUTES.toMillis(30)) {
            Log.d("PunctuationManager", "The saved user punctuations are fine!")
            return true
        }

        Log.d("PunctuationManager", "Getting user punctuations from API ...")

        val store = PunctuationStore()
        // There is a single attempt with no retry, and the result is whatever
        // UserPunctuationsFlowCollector leaves in store.
        performNetworkAndCacheOperation(
            {
                documentRepository.userPunctuationsFromApi()
            }, {
                documentRepository.cachedUserPunctuations(it)
            }
        ).collect(UserPunctuationsFlowCollector(store, this))

        return store.value
    }

    suspend fun reloadPunctuations() {
        val index = TermPatternIndex.getInstance()
        // Both collections are cleared first, so marks removed from the database do not linger in
        // the singleton index.
        index.patternsByKey.clear()
        index.orderedPatterns.clear()
        val spaces = ArrayList<WritingMarksEntity>()
        val marks = documentDao.getWritingMarksSnapshot()

        // entries with status 1 come first, so they win over status 0 entries for the same word
        for (mark in marks) {
            if (mark.status == 1) {
                spaces += mark
            }
        }

        // Marks with any status other than 0 or 1 are never added.
        for (mark in marks) {
            if (mark.status == 0) {
                spaces += mark
            }
        }

        // Only the word is used as the key, so among duplicates with the same status the one the
        // DAO returned first is kept.
        val addedWords = mutableSetOf<String>()
        for (word in spaces) {
            if (!addedWords.contains(word.word)) {
                index.addReplacement(
                    word.word,
                    word.mark,
                )
            }
            addedWords += word.word
        }
    }
}

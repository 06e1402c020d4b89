/*
 * Keeps three lists of profile choices (accents, provinces and education levels) that are fetched
 * through the repository, stored as JSON strings in preferences and parsed into memory on first
 * read. getProfileRelatedItems decides whether a refresh is needed and, if so, runs the three
 * async fetchers one after another. Each fetcher serializes its results with the shared Moshi list
 * adapter and writes them to its own preference key. The synchronous getters read those keys and
 * keep the parsed list in a field, and the NameById helpers look up one item by id in that list.
 */
package unnamed

import android.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ir.solveno.asrclient.data.remote.dto.profile.ProfileItem
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.SharePreferenceProxy
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.concurrent.TimeUnit

class ProfileItemUtils(
    val repository: AllowAnyRepository,
    @JvmField val preferences: SharePreferenceProxy
) {
    /**
     * Parsed lists, filled by the matching getter on its first successful read and returned as
     * they are on later calls.
     */
    private var provinceItemsCache: List<ProfileItem>? = null
    private var educationLevelItemsCache: List<ProfileItem>? = null
    private var accentItemsCache: List<ProfileItem>? = null

    /**
     * One Moshi adapter for List<ProfileItem>, shared by every serialize and parse step in this
     * class.
     */
    private var listAdapterCache: JsonAdapter<List<ProfileItem>>? = null

    /**
     * Builds the adapter on the first call and returns the stored one afterwards.
     */
    fun getListAdapter(): JsonAdapter<List<ProfileItem>> {
        if (listAdapterCache == null) {
            synchronized(this) {
                listAdapterCache = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(Types.newParameterizedType(List::class.java, ProfileItem::class.java))
            }
        }

        return listAdapterCache!!
    }

    // Uses the cached items unless they are missing or older than seven days.
    suspend fun getProfileRelatedItems(): Boolean {
        // The fresh-cache check needs all three keys to be non-blank, so one missing list forces a
        // fetch.
        val haveData = listOf("BUNDLE_KEY_ACCENT_ITEMS", "BUNDLE_KEY_PROVINCE_ITEMS", "BUNDLE_KEY_EDUCATION_LEVEL_ITEMS").all {
            preferences.getString(it, "").isNotBlank()
        }

        // A missing timestamp reads as 0, so its age is huge and a fetch always follows.
        val refreshTime = preferences.getLong("BUNDLE_KEY_PROFILE_ITEMS_REFRESH_TIME", 0)
        // Example: a last refresh 8 days ago gives an age above 7 days, so the fetch runs even
        // with data present.
        if (System.currentTimeMillis() - refreshTime < TimeUnit.DAYS.toMillis(7) && haveData) {
            Log.d("PROFILE_ITEM_UTILS", "All items are exist in the cache!")
            return true
        }

        Log.d("PROFILE_ITEM_UTILS", "Retrieving the items from API ...")
        // The && short-circuits: if accents fail, provinces and education levels are not requested
        // in this call.
        val success = getAccentsAsync().await() && getProvincesAsync().await() && getEducationLevelsAsync().await()
        if (success) {
            // The timestamp is written only when all three succeed, so a partial failure is
            // retried on the next call.
            preferences.put("BUNDLE_KEY_PROFILE_ITEMS_REFRESH_TIME", System.currentTimeMillis())
        }
        Log.d("PROFILE_ITEM_UTILS", "Retrieving the items was finished, (successful=$success)")
        // Stale but present data still counts as usable when the fetch fails.
        return success || haveData
    }

    fun getProvincesAsync() = CoroutineScope(Dispatchers.IO).async {
        var success = false
        // success ends up as the status of the last emitted value, so a final non-SUCCESS emission
        // turns it false.
        performNetworkGetOperation { repository.getProvinces() }.collect { value ->
            if (value.status == Resource.Status.SUCCESS) {
                val list = value.data?.results
                list?.let {
                    val adapter = getListAdapter()
                    val json = adapter.toJson(it)
                    preferences.put("BUNDLE_KEY_PROVINCE_ITEMS", json)
                }

                // Counts as success even when results is null and nothing was stored.
                success = true
            } else {
                success = false
            }
        }
        return@async success
    }

    fun getProvinces(): List<ProfileItem>? {
        if (provinceItemsCache != null) {
            return provinceItemsCache
        }

        // Blank or absent stored JSON yields null; if parsing yields null, the field stays null
        // and the next call parses again.
        val json = preferences.getString("BUNDLE_KEY_PROVINCE_ITEMS", "")
        if (json.isNotBlank()) {
            val adapter = getListAdapter()
            provinceItemsCache = adapter.fromJson(json)
            return provinceItemsCache
        }

        return null
    }

    fun getProvinceNameById(id: Int): String {
        val items = getProvinces()

        // Returns an empty string when the list is unavailable or no item has this id.
        return items?.firstOrNull { it.id == id }?.let { it.name.toString() } ?: ""
    }

    /**
     * Same flow as getProvincesAsync, writing to the education-level key.
     */
    fun getEducationLevelsAsync() = CoroutineScope(Dispatchers.IO).async {
        var success = false
        performNetworkGetOperation { repository.getEducationLevels() }.collect { value ->
            if (value.status == Resource.Status.SUCCESS) {
                val list = value.data?.results
                list?.let {
                    val adapter = getListAdapter()
                    val json = adapter.toJson(it)
                    preferences.put("BUNDLE_KEY_EDUCATION_LEVEL_ITEMS", json)
                }

                success = true
            } else {
                success = false
            }
        }
        return@async success
    }

    fun getEducationLevels(): List<ProfileItem>? {
        if (educationLevelItemsCache != null) {
            return educationLevelItemsCache
        }

        val json = preferences.getString("BUNDLE_KEY_EDUCATION_LEVEL_ITEMS", "")
        if (json.isNotBlank()) {
            val adapter = getListAdapter()
            educationLevelItemsCache = adapter.fromJson(json)
            return educationLevelItemsCache
        }

        return null
    }

    fun getEducationLevelNameById(id: Int): String {
        val items = getEducationLevels()

        return items?.firstOrNull { it.id == id }?.let { it.name.toString() } ?: ""
    }

    /**
     * Same flow as getProvincesAsync, writing to the accent key.
     */
    fun getAccentsAsync() = CoroutineScope(Dispatchers.IO).async {
        var success = false
        performNetworkGetOperation { repository.getAccents() }.collect { value ->
            if (value.status == Resource.Status.SUCCESS) {
                val list = value.data?.results
                list?.let {
                    val adapter = getListAdapter()
                    val json = adapter.toJson(it)
                    preferences.put("BUNDLE_KEY_ACCENT_ITEMS", json)
                }

                success = true
            } else {
                success = false
            }
        }
        return@async success
    }

    fun getAccents(): List<ProfileItem>? {
        if (accentItemsCache != null) {
            return accentItemsCache
        }

        val json = preferences.getString("BUNDLE_KEY_ACCENT_ITEMS", "")
        if (json.isNotBlank()) {
            val adapter = getListAdapter()
            accentItemsCache = adapter.fromJson(json)
            return accentItemsCache
        }

        return null
    }

    fun getAccentNameById(id: Int): String {
        return getAccents()?.firstOrNull { it.id == id }?.let { it.name.toString() } ?: ""
    }
}

/*
 * Gives typed access to one private SharedPreferences file and to Hawk's encrypted store.
 * Construction initialises Hawk and opens the file; getEncryptedString and
 * saveStringWithEncryption go to Hawk, and every other getter and put goes to SharedPreferences.
 * Every put writes asynchronously except putSync.
 */
package ir.solveno.asrclient.utils.data

import android.content.Context
import android.content.SharedPreferences
import com.orhanobut.hawk.Hawk

class SharePreferenceProxy(val context: Context) {

    /**
     * Each construction replaces Hawk's shared storage, so encrypted reads and writes through any
     * older proxy use the newest one.
     */
    private val sharedPreferences: SharedPreferences = context.run {
        // Reset the encrypted storage before setting it up for this context
        Hawk.init(context)
            .build()

        context.getSharedPreferences(DEEP_MINE_PREFERENCE_FILE, Context.MODE_PRIVATE)
    }

    private fun getPreferencesEditor(): SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * apply() updates the in-memory values at once and writes to disk in the background without
     * reporting failure, despite this helper's name.
     */
    private fun SharedPreferences.Editor.commitPreferencesEditor() {
        apply()
    }

    /**
     * commit() blocks until the disk write finishes, and its success result is dropped here.
     */
    private fun SharedPreferences.Editor.commitPreferencesEditorSync() {
        commit()
    }

    fun getBoolean(key: String, defaultValue: Boolean) =
        sharedPreferences.getBoolean(key, defaultValue)

    /**
     * Returns null when Hawk holds nothing under the key.
     */
    fun getEncryptedString(key: String): String? =
        Hawk.get(key)

    fun getFloat(key: String, defaultValue: Float) = sharedPreferences.getFloat(key, defaultValue)

    fun getInt(key: String, defaultValue: Int) = sharedPreferences.getInt(key, defaultValue)

    fun getLong(key: String, defaultValue: Long) = sharedPreferences.getLong(key, defaultValue)

    /**
     * A missing key with a null default, or a stored null, comes back as an empty string.
     */
    fun getString(key: String, defaultValue: String?): String {
        return sharedPreferences.getString(key, defaultValue) ?: ""
    }

    /**
     * A null value removes the key, as putString with null does on a SharedPreferences editor.
     */
    fun put(key: String, value: String?) {
        getPreferencesEditor().putString(key, value).commitPreferencesEditor()
    }


    /**
     * Use this when the value must be on disk before the call returns.
     */
    fun putSync(key: String, value: String?) {
        getPreferencesEditor().putString(key, value).commitPreferencesEditorSync()
    }

    fun saveStringWithEncryption(key: String, value: String) {
        Hawk.put(key, value)
    }

    fun put(key: String, value: Int) {
        getPreferencesEditor().putInt(key, value).commitPreferencesEditor()
    }

    fun put(key: String, value: Long) {
        getPreferencesEditor().putLong(key, value).commitPreferencesEditor()
    }

    fun put(key: String, value: Boolean) {
        getPreferencesEditor().putBoolean(key, value).commitPreferencesEditor()
    }

    fun put(key: String, value: Float) {
        getPreferencesEditor().putFloat(key, value).commitPreferencesEditor()
    }

    companion object {
        private const val DEEP_MINE_PREFERENCE_FILE = "SOLVENO_PREFERENCE_FILE"
    }
}

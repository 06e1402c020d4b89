package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File

/**
 * File helpers of the media upload: reading a content uri's file path and copying its content.
 */
object FileUtils {

    /**
     * Copies the content at uri to the file at path. False when the content cannot be opened or
     * written.
     */
    @JvmStatic
    fun copyFile(context: Context, uri: Uri, path: String): Boolean = try {
        val input = context.contentResolver.openInputStream(uri)
        input?.use { stream -> File(path).outputStream().use { stream.copyTo(it) } } != null
    } catch (e: Exception) {
        Log.e("FileUtils", "copyFile failed", e)
        false
    }

    /**
     * The "_data" column (the file path) of the first row the query gives, or null.
     */
    @JvmStatic
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) return null
        return try {
            context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)?.use {
                if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow("_data")) else null
            }
        } catch (e: Exception) {
            Log.e("FileUtils", "getDataColumn failed", e)
            null
        }
    }
}

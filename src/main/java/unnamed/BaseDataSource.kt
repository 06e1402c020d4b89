/*
 * Wraps a suspending Retrofit call and turns its outcome into a Resource: a successful response
 * with a non-null body becomes a success, and anything else becomes an error built from the JSON
 * error body. readBody reads that body once into a string. Each field is then parsed from it
 * separately, so a missing field or a non-JSON body leaves only that field at its default. Any
 * exception thrown along the way, including one from the call itself, yields an error with code
 * "Unknown" and the exception text as its message.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import ir.solveno.asrclient.utils.data.Resource
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

abstract class BaseDataSource {

    private val TAG = "Error data source"

    suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {


        return try {
            val response = call()
            if (response.isSuccessful && response.body() != null) {
                Resource.success(response.body())
            } else {
                var msg = ""

                // The body stream can be consumed only once, so it is read into a string here and
                // every field below parses that same string.
                val bodyString = readBody(response.errorBody()!!)

                try {
                    msg = JSONObject(bodyString).getString("message")
                } catch (e: Exception) {
                }

                // "messages" is only used when there is no "message"
                if (TextUtils.isEmpty(msg)) {
                    try {
                        msg = JSONObject(bodyString).getString("messages")
                    } catch (e: Exception) {
                    }
                }

                // Example: the error body {"message":"","messages":"x","code":""} with HTTP 404
                // ends with msg "x" and code "404".
                var code = ""
                try {
                    code = JSONObject(bodyString).getString("code")
                } catch (e: Exception) {
                }
                // An empty or missing "code" falls back to the HTTP status code as text.
                if (TextUtils.isEmpty(code)) {
                    code = response.code().toString()
                }

                // Stays null when the body has no "click_url" field or is not JSON.
                var clickUrl: String? = null
                try {
                    clickUrl = JSONObject(bodyString).getString("click_url")
                } catch (e: Exception) {
                }

                Log.d(TAG, "error: $msg")
                Resource.error(msg, null, code, clickUrl)
            }
        } catch (e: Exception) {
            val unknownError = e.toString()
            Log.d(TAG, "error: $unknownError")
            Resource.error(unknownError, null, "Unknown", null)
        }
    }

    private fun readBody(body: ResponseBody): String {
        var inputStream: InputStream
        val sb = StringBuilder()
        try {
            inputStream = body.source().inputStream()

            val reader = BufferedReader(InputStreamReader(inputStream))
            var line: String?

            try {
                // Lines are appended without separators, so line breaks are dropped; an
                // IOException part way through keeps what was read so far.
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }
}

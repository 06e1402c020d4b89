package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The file-access host: exported documents and avatars are read by their path.
 */
interface FileApi {

    @Streaming
    @GET("/file")
    suspend fun exportedDocument(@Query("path") path: String): Response<ResponseBody>
}

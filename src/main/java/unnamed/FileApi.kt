package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import retrofit2.http.Streaming

/**
 * The file-access host: exported documents are read by the full link the export answers (file_url).
 */
interface FileApi {

    @Streaming
    @GET
    suspend fun exportedDocument(@Url url: String): Response<ResponseBody>
}

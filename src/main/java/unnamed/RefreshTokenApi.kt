package unnamed

import ir.solveno.asrclient.data.remote.dto.login.response.TokenDto
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Token refresh on a client of its own; AuthRefreshInterceptor runs it blocking inside a request.
 */
interface RefreshTokenApi {

    @FormUrlEncoded
    @POST("/v1/user/login/refresh/")
    fun refreshToken(@Field("refresh") refresh: String): Call<TokenDto>
}

/*
 * Declares the Retrofit HTTP endpoints the client calls: a health check, speech model listing,
 * email and mobile account registration and password recovery, login with token refresh, profile
 * lookup lists, punctuation defaults, system parameters and purchase plans. The email and mobile
 * variants of each account step post to the same path and differ only in the request DTO sent as
 * the body. Registration and recovery each pair a send-code endpoint with a setpassword endpoint
 * that answers with a TokenLastDto, and both flows share one code-verification path. Lookup
 * endpoints take the page size as a limit query parameter.
 */
package unnamed;

import ir.solveno.asrclient.data.remote.dto.account.request.PurchaseDataResponseDto;
import ir.solveno.asrclient.data.remote.dto.device.HealthCheckDto;
import ir.solveno.asrclient.data.remote.dto.device.SystemParameterDto;
import ir.solveno.asrclient.data.remote.dto.document.response.DefaultPunctuationMarksDto;
import ir.solveno.asrclient.data.remote.dto.login.request.LoginRequestModel;
import ir.solveno.asrclient.data.remote.dto.login.request.email.EmailChangePasswordRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.email.EmailSendVerifyCodeRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.email.EmailSetPasswordRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.email.EmailVerifyCodeRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileChangePasswordRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileSendVerifyCodeRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileSetPasswordRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileVerifyCodeRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.response.LoginDto;
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto;
import ir.solveno.asrclient.data.remote.dto.login.response.TokenDto;
import ir.solveno.asrclient.data.remote.dto.login.response.TokenLastDto;
import ir.solveno.asrclient.data.remote.dto.profile.ProfileItemsDto;
import ir.solveno.asrclient.data.remote.dto.speech.GetSpeechModelDto;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoint declarations. Each method takes a Continuation and returns Object, so callers use it as
 * a Kotlin suspend function and the response arrives wrapped in Response.
 */
public interface ApiService {

    /**
     * Takes no arguments. Because the result is wrapped in Response, a non-2xx reply still resumes
     * the caller with a Response, which carries an error body instead of a parsed HealthCheckDto.
     */
    @GET("/v1/main-app/healthz")
    Object checkHealth(Continuation<? super Response<HealthCheckDto>> continuation);

    @GET("/v1/docs/speech-models/")
    Object getSpeechModels(Continuation<? super Response<GetSpeechModelDto>> continuation);

    /**
     * Uses the same request DTO as registerWithEmail, so only the path (forget versus
     * registration) separates a recovery request from a sign-up.
     */
    @POST("/v1/user/forget/")
    Object requestEmailPasswordReset(@Body EmailSendVerifyCodeRequestDto emailSendVerifyCodeRequestDto, Continuation<? super Response<SimpleDto>> continuation);

    @POST("/v1/user/forget/setpassword/")
    Object resetPasswordByEmail(@Body EmailChangePasswordRequestDto emailChangePasswordRequestDto, Continuation<? super Response<TokenLastDto>> continuation);

    /**
     * One verification path serves both registration and recovery, here for email and in
     * verifyMobileCode for mobile.
     */
    @POST("/v1/user/code/verify/")
    Object verifyEmailCode(@Body EmailVerifyCodeRequestDto emailVerifyCodeRequestDto, Continuation<? super Response<SimpleDto>> continuation);

    @POST("/v1/user/registration/")
    Object registerWithEmail(@Body EmailSendVerifyCodeRequestDto emailSendVerifyCodeRequestDto, Continuation<? super Response<SimpleDto>> continuation);

    @POST("/v1/user/registration/setpassword/")
    Object setPasswordByEmail(@Body EmailSetPasswordRequestDto emailSetPasswordRequestDto, Continuation<? super Response<TokenLastDto>> continuation);

    @POST("/v1/user/forget/")
    Object requestMobilePasswordReset(@Body MobileSendVerifyCodeRequestDto mobileSendVerifyCodeRequestDto, Continuation<? super Response<SimpleDto>> continuation);

    @POST("/v1/user/forget/setpassword/")
    Object resetPasswordByMobile(@Body MobileChangePasswordRequestDto mobileChangePasswordRequestDto, Continuation<? super Response<TokenLastDto>> continuation);

    @POST("/v1/user/code/verify/")
    Object verifyMobileCode(@Body MobileVerifyCodeRequestDto mobileVerifyCodeRequestDto, Continuation<? super Response<SimpleDto>> continuation);

    @POST("/v1/user/registration/")
    Object registerWithMobile(@Body MobileSendVerifyCodeRequestDto mobileSendVerifyCodeRequestDto, Continuation<? super Response<SimpleDto>> continuation);

    @POST("/v1/user/registration/setpassword/")
    Object setPasswordByMobileRegistration(@Body MobileSetPasswordRequestDto mobileSetPasswordRequestDto, Continuation<? super Response<TokenLastDto>> continuation);

    @POST("/v1/user/login/")
    Object login(@Body LoginRequestModel loginRequestModel, Continuation<? super Response<LoginDto>> continuation);

    @POST("/v1/user/login/refresh/")
    @FormUrlEncoded
    Object refreshToken(@Field("refresh") String refresh, Continuation<? super Response<TokenDto>> continuation);

    /**
     * The limit becomes a query string, so limit 50 requests /v1/user/education-levels/?limit=50.
     * Accents, provinces and punctuation marks follow the same pattern.
     */
    @GET("/v1/user/education-levels/")
    Object getEducationLevels(@Query("limit") int limit, Continuation<? super Response<ProfileItemsDto>> continuation);

    @GET("/v1/user/accents/")
    Object getAccents(@Query("limit") int limit, Continuation<? super Response<ProfileItemsDto>> continuation);

    @GET("/v1/user/provinces/")
    Object getProvinces(@Query("limit") int limit, Continuation<? super Response<ProfileItemsDto>> continuation);

    @GET("/v1/user/default-punctuation-marks/")
    Object getDefaultPunctuationMarks(@Query("limit") int limit, Continuation<? super Response<DefaultPunctuationMarksDto>> continuation);

    /**
     * This is the only endpoint whose body is a bare JSON array, deserialized straight into a List
     * rather than a wrapper DTO.
     */
    @GET("/v1/system-parameters/")
    Object getSystemParameters(Continuation<? super Response<List<SystemParameterDto>>> continuation);

    /**
     * The query is fixed in the path. 2147483647 is Integer.MAX_VALUE, so together with
     * return_all=true one request asks for every plan in a single page.
     */
    @GET("/v1/plans/?limit=2147483647&return_all=true")
    Object getPlans(Continuation<? super Response<PurchaseDataResponseDto>> continuation);
}

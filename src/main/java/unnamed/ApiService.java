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

/**
 * Endpoint declarations. Each method takes a Continuation and returns Object, so callers use it as
 * a Kotlin suspend function and the response arrives wrapped in hm2.
 */
public interface ApiService {

    @as0("/v1/main-app/healthz")
    Object checkHealth(Continuation<? super hm2<HealthCheckDto>> continuation);

    @as0("/v1/docs/speech-models/")
    Object getSpeechModels(Continuation<? super hm2<GetSpeechModelDto>> continuation);

    /**
     * The email and mobile reset requests post to the same path. Only the body type tells them
     * apart, so one endpoint must accept both body shapes.
     */
    @r02("/v1/user/forget/")
    Object requestEmailPasswordReset(@xh EmailSendVerifyCodeRequestDto emailSendVerifyCodeRequestDto, Continuation<? super hm2<SimpleDto>> continuation);

    /**
     * Finishing a reset returns TokenLastDto, the same type as finishing registration.
     */
    @r02("/v1/user/forget/setpassword/")
    Object resetPasswordByEmail(@xh EmailChangePasswordRequestDto emailChangePasswordRequestDto, Continuation<? super hm2<TokenLastDto>> continuation);

    /**
     * Code verification is shared by email and mobile too, and returns only a SimpleDto.
     */
    @r02("/v1/user/code/verify/")
    Object verifyEmailCode(@xh EmailVerifyCodeRequestDto emailVerifyCodeRequestDto, Continuation<? super hm2<SimpleDto>> continuation);

    /**
     * Registration reuses the body type of the email reset request, so the path alone selects
     * registration rather than reset.
     */
    @r02("/v1/user/registration/")
    Object registerWithEmail(@xh EmailSendVerifyCodeRequestDto emailSendVerifyCodeRequestDto, Continuation<? super hm2<SimpleDto>> continuation);

    @r02("/v1/user/registration/setpassword/")
    Object setPasswordByEmail(@xh EmailSetPasswordRequestDto emailSetPasswordRequestDto, Continuation<? super hm2<TokenLastDto>> continuation);

    @r02("/v1/user/forget/")
    Object requestMobilePasswordReset(@xh MobileSendVerifyCodeRequestDto mobileSendVerifyCodeRequestDto, Continuation<? super hm2<SimpleDto>> continuation);

    @r02("/v1/user/forget/setpassword/")
    Object resetPasswordByMobile(@xh MobileChangePasswordRequestDto mobileChangePasswordRequestDto, Continuation<? super hm2<TokenLastDto>> continuation);

    @r02("/v1/user/code/verify/")
    Object verifyMobileCode(@xh MobileVerifyCodeRequestDto mobileVerifyCodeRequestDto, Continuation<? super hm2<SimpleDto>> continuation);

    @r02("/v1/user/registration/")
    Object registerWithMobile(@xh MobileSendVerifyCodeRequestDto mobileSendVerifyCodeRequestDto, Continuation<? super hm2<SimpleDto>> continuation);

    @r02("/v1/user/registration/setpassword/")
    Object setPasswordByMobileRegistration(@xh MobileSetPasswordRequestDto mobileSetPasswordRequestDto, Continuation<? super hm2<TokenLastDto>> continuation);

    @r02("/v1/user/login/")
    Object login(@xh LoginRequestModel loginRequestModel, Continuation<? super hm2<LoginDto>> continuation);

    /**
     * The refresh token is passed under the name "refresh". The result is a TokenDto, not a full
     * LoginDto.
     */
    @r02("/v1/user/login/refresh/")
    @vm0
    Object refreshToken(@ci0("refresh") String refresh, Continuation<? super hm2<TokenDto>> continuation);

    /**
     * The caller picks limit. Items beyond it are not returned by this call.
     */
    @as0("/v1/user/education-levels/")
    Object getEducationLevels(@cc2("limit") int limit, Continuation<? super hm2<ProfileItemsDto>> continuation);

    @as0("/v1/user/accents/")
    Object getAccents(@cc2("limit") int limit, Continuation<? super hm2<ProfileItemsDto>> continuation);

    @as0("/v1/user/provinces/")
    Object getProvinces(@cc2("limit") int limit, Continuation<? super hm2<ProfileItemsDto>> continuation);

    @as0("/v1/user/default-punctuation-marks/")
    Object getDefaultPunctuationMarks(@cc2("limit") int limit, Continuation<? super hm2<DefaultPunctuationMarksDto>> continuation);

    @as0("/v1/system-parameters/")
    Object getSystemParameters(Continuation<? super hm2<List<SystemParameterDto>>> continuation);

    /**
     * Paging is fixed in the path. limit is 2147483647, Integer.MAX_VALUE, and return_all=true, so
     * one call asks for every plan.
     */
    @as0("/v1/plans/?limit=2147483647&return_all=true")
    Object getPlans(Continuation<? super hm2<PurchaseDataResponseDto>> continuation);
}

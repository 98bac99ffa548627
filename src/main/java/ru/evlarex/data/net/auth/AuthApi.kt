/*
 * Declares Retrofit suspend calls for sign-in: sending one-time codes, the mobile-id flows, phone,
 * email and VK login, phone mask lookup and push token registration. Relative paths resolve
 * against the Retrofit base URL, while sendOtp and loginByPhone take their address through @Url
 * instead. Each call returns a Response, so non-2xx statuses arrive as unsuccessful responses
 * rather than exceptions. Most bodies are wrapped in ApiResponseDto, while the push token and
 * mobile-id SMS calls return the raw body.
 */
package ru.evlarex.data.net.auth

import java.math.BigInteger

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

import ru.evlarex.data.net.auth.model.AuthByEmailRequestDto
import ru.evlarex.data.net.auth.model.AuthByMobileIdRequestDto
import ru.evlarex.data.net.auth.model.AuthByPhoneRequestDto
import ru.evlarex.data.net.auth.model.AuthByVKRequestDto
import ru.evlarex.data.net.auth.model.AuthMobileIdOtpRequestBody
import ru.evlarex.data.net.auth.model.AuthMobileIdRequestBody
import ru.evlarex.data.net.auth.model.AuthMobileIdResponseDto
import ru.evlarex.data.net.auth.model.AuthOtpRequestBody
import ru.evlarex.data.net.auth.model.AuthResponseDto
import ru.evlarex.data.net.auth.model.AuthVKResponseDto
import ru.evlarex.data.net.auth.model.MobileIdResponseDto
import ru.evlarex.data.net.auth.model.MobileIdResultDto
import ru.evlarex.data.net.auth.model.PhoneMasksResponseDto
import ru.evlarex.data.net.auth.model.PushTokenDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.OtpResponseDto

interface AuthApi {
    @POST
    suspend fun sendOtp(@Url absoluteUrl: String, @Body body: AuthOtpRequestBody): Response<ApiResponseDto<OtpResponseDto>>

    @POST("auth/mobile-id/seamless")
    suspend fun seamlessMobileIdAuth(@Body body: AuthMobileIdRequestBody): Response<ApiResponseDto<MobileIdResponseDto>>

    /**
     * The phone is a BigInteger, so Retrofit writes it into the query string as its decimal digits
     * via toString.
     */
    @GET("auth/mobile-id/result")
    suspend fun getMobileIdResult(
        @Query("mobile_phone") phone: BigInteger,
        @Query("correlation_id") correlationId: String
    ): Response<ApiResponseDto<MobileIdResultDto>>

    @GET("auth/phone/masks")
    suspend fun getPhoneMasks(): Response<ApiResponseDto<PhoneMasksResponseDto>>

    @POST("push/token")
    suspend fun registerPushToken(@Body pushToken: PushTokenDto): Response<ResponseBody>

    @POST("auth/mobile-id/login")
    suspend fun loginByMobileId(@Body request: AuthByMobileIdRequestDto): Response<ApiResponseDto<AuthMobileIdResponseDto>>

    @POST
    suspend fun loginByPhone(@Url absoluteUrl: String, @Body request: AuthByPhoneRequestDto): Response<ApiResponseDto<AuthResponseDto>>

    @POST("auth/email")
    suspend fun loginByEmail(@Body request: AuthByEmailRequestDto): Response<ApiResponseDto<AuthResponseDto>>

    @POST("auth/vk-token")
    suspend fun loginByVk(@Body request: AuthByVKRequestDto): Response<ApiResponseDto<AuthVKResponseDto>>

    /**
     * Only the status and the unparsed ResponseBody come back, so callers must read or close the
     * body themselves.
     */
    @POST("auth/mobile-id/sms-code")
    suspend fun sendMobileIdSmsCode(@Body body: AuthMobileIdOtpRequestBody): Response<ResponseBody>

    @POST("push/token/anonymous")
    suspend fun registerAnonymousPushToken(@Body pushToken: PushTokenDto): Response<ResponseBody>


}

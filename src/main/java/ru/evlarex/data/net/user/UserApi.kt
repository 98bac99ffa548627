/*
 * Declares the Retrofit endpoints for the signed-in user's profile, phone, password, avatars,
 * points, bonuses, referrals, segments, reports and email settings. Every method is a suspend call
 * returning Response, so HTTP errors come back as an unsuccessful response rather than an
 * exception. Calls that return data wrap it in ApiResponseDto, while those typed as ResponseBody
 * leave the body unparsed, so callers judge only the status or read the raw bytes.
 */
package ru.evlarex.data.net.user

import java.math.BigInteger
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiPagingParams
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.OtpRequestDto
import ru.evlarex.data.net.common.model.OtpResponseDto
import ru.evlarex.data.net.common.model.PagedResultDto
import ru.evlarex.data.net.referral.ReferralStatusDto
import ru.evlarex.data.net.referral.SubscriptionReferralDto
import ru.evlarex.data.net.user.model.AddPhoneRequestDto
import ru.evlarex.data.net.user.model.AddPhoneResponseDto
import ru.evlarex.data.net.user.model.AvatarDto
import ru.evlarex.data.net.user.model.AvatarsResultDto
import ru.evlarex.data.net.user.model.BonusesPromoCodeDto
import ru.evlarex.data.net.user.model.DelayedPointsDto
import ru.evlarex.data.net.user.model.ExpiringPointsDto
import ru.evlarex.data.net.user.model.GetUserAnalyticDto
import ru.evlarex.data.net.user.model.InteractionDto
import ru.evlarex.data.net.user.model.PasswordChangeRequest
import ru.evlarex.data.net.user.model.PointsResponseDto
import ru.evlarex.data.net.user.model.PointsTransactionDto
import ru.evlarex.data.net.user.model.ReportDto
import ru.evlarex.data.net.user.model.TabBarTypeResponse
import ru.evlarex.data.net.user.model.UserComputedInfoResponse
import ru.evlarex.data.net.user.model.UserResponseDto

interface UserApi {

    @GET("user")
    suspend fun getUser(): Response<ApiResponseDto<UserResponseDto>>

    /**
     * Every profile field goes as a query parameter even though this is a PUT, and no request body
     * is sent; Retrofit drops null values, so only the non-null fields reach the server.
     */
    @PUT("user")
    suspend fun updateUser(
        @Query("login") login: String?,
        @Query("name") name: String?,
        @Query("last_name") lastName: String?,
        @Query("second_name") secondName: String?,
        @Query("date_of_birth") dateOfBirth: String?,
        @Query("email") email: String?,
        @Query("notify_sms") notifySms: Boolean?,
        @Query("notify_email") notifyEmail: Boolean?,
        @Query("avatar_id") avatarId: Int?,
        @Query("ekp") ekp: BigInteger?,
        @Query("qrcode_url") qrcode: String?
    ): Response<ResponseBody>

    @GET("user/tab-bar-type")
    suspend fun getTabBarType(): Response<ApiResponseDto<TabBarTypeResponse>>

    @PUT("user/home-page-type")
    suspend fun setHomePageType(
        @Query("type_id") typeId: Int
    ): Response<ResponseBody>

    @GET("user/computed-info")
    suspend fun getComputedInfo(): Response<ApiResponseDto<UserComputedInfoResponse>>

    @PUT("user/phone")
    suspend fun addPhone(
        @Body request: AddPhoneRequestDto
    ): Response<ApiResponseDto<AddPhoneResponseDto>>

    @PUT("user/mobile-phone-verified")
    suspend fun setMobilePhoneVerified(): Response<ResponseBody>

    @PUT("user/password")
    suspend fun changePassword(
        @Body passwordChangeRequest: PasswordChangeRequest
    ): Response<ResponseBody>

    @POST("user/phone/code")
    suspend fun requestPhoneCode(
        @Body otpRequest: OtpRequestDto
    ): Response<ApiResponseDto<OtpResponseDto>>

    @GET("user/subscription-referral")
    suspend fun getSubscriptionReferral(): Response<ApiResponseDto<SubscriptionReferralDto>>

    /**
     * A null patientId leaves the parameter out of the URL.
     */
    @GET("avatars")
    suspend fun getAvatars(
        @Query("patient_id") patientId: Int?
    ): Response<ApiResponseDto<AvatarsResultDto>>

    /**
     * The file part is required, while a null patientId part is skipped by Retrofit, leaving a
     * form with only the file. Both parts carry their own form names and headers, since none is
     * given here.
     */
    @Multipart
    @POST("avatars/upload")
    suspend fun uploadAvatar(
        @Part file: MultipartBody.Part,
        @Part patientId: MultipartBody.Part?
    ): Response<ApiResponseDto<AvatarDto>>

    @DELETE("user")
    suspend fun deleteUser(): Response<ResponseBody>

    @GET("user/points/expiring")
    suspend fun getExpiringPoints(): Response<ApiResponseDto<ExpiringPointsDto>>

    @GET("user/points/delayed")
    suspend fun getDelayedPoints(): Response<ApiResponseDto<DelayedPointsDto>>

    @GET("bonuses")
    suspend fun getBonuses(): Response<ApiResponseDto<PointsResponseDto>>

    /**
     * Each entry of the paging params map becomes a query parameter; Retrofit throws if the map
     * holds a null key or value.
     */
    @GET("user/points")
    suspend fun getPointsHistory(
        @QueryMap pagingParams: ApiPagingParams,
    ): Response<ApiResponseDto<PagedResultDto<PointsTransactionDto>>>

    @GET("bonuses/promocodes")
    suspend fun getBonusesPromoCodes(): Response<ApiResponseDto<BonusesPromoCodeDto>>

    /**
     * Both flags go as query parameters on a POST with no body; a null flag is omitted, and the
     * text sent for an ApiBoolean comes from Retrofit's string conversion of it.
     */
    @POST("segments")
    suspend fun updateSegments(
        @Query("has_animals") hasAnimals: ApiBoolean?,
        @Query("has_children") hasChildren: ApiBoolean?,
    ): Response<ResponseBody>

    @GET("user/interactions/referral")
    suspend fun getReferralInteraction(
        @Query("type") type: String,
    ): Response<ApiResponseDto<InteractionDto>>

    @GET("user/analytic")
    suspend fun getUserAnalytic(): Response<ApiResponseDto<GetUserAnalyticDto>>

    @POST("report")
    suspend fun sendReport(
        @Body body: ReportDto
    ): Response<ResponseBody>

    @GET("user/ref/status")
    suspend fun getReferralStatus(): Response<ApiResponseDto<ReferralStatusDto>>

    /**
     * The referrer id travels as a form-encoded body field, which is why FormUrlEncoded is needed
     * here.
     */
    @FormUrlEncoded
    @POST("user/ref/new")
    suspend fun addReferral(
        @Field("id") referrerId: Int
    ): Response<ResponseBody>

    /**
     * With encoded = true, Retrofit inserts the email as given, without percent-encoding, so
     * characters such as a plus sign are sent as they are unless the caller encodes them.
     */
    @GET("user/check-email")
    suspend fun checkEmail(
        @Query("email", encoded = true) email: String
    ): Response<ResponseBody>

    /**
     * The email is handled the same raw way as in checkEmail; a null originalForm is left out of
     * the query.
     */
    @PUT("user/allow-email-conclusion")
    suspend fun allowEmailConclusion(
        @Query("email", encoded = true) email: String,
        @Query("original_form") originalForm: String?
    ): Response<ResponseBody>
}

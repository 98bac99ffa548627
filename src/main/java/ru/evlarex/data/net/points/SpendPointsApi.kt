/*
 * Declares the Retrofit endpoints for certificates, the loyalty checklist, promo codes and
 * moderation status. Every method suspends and returns Response wrapping ApiResponseDto, so HTTP
 * error statuses reach the caller as values to inspect rather than as exceptions.
 */
package ru.evlarex.data.net.points

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.points.model.BuyCertificateResultDto
import ru.evlarex.data.net.points.model.CertificateDetailsResponseDto
import ru.evlarex.data.net.points.model.CertificateTypeDto
import ru.evlarex.data.net.points.model.CheckListResponse
import ru.evlarex.data.net.points.model.PointsLeftDto
import ru.evlarex.data.net.points.model.PresentPointsDto
import ru.evlarex.data.net.points.model.PromocodeRequestBody
import ru.evlarex.data.net.points.model.UserCertificatesResponse
import ru.evlarex.data.net.points.model.UserModerationStatusDto

interface SpendPointsApi {

    /**
     * Paths have no leading slash, so they resolve against the base URL's path.
     */
    @GET("certificates")
    suspend fun getCertificates(): Response<ApiResponseDto<PresentPointsDto>>

    @GET("loyalty/checklist")
    suspend fun getCheckList(): Response<ApiResponseDto<CheckListResponse>>

    /**
     * The promo code travels in the request body rather than the URL.
     */
    @POST("user/promocode")
    suspend fun activatePromotionalCode(
        @Body promocode: PromocodeRequestBody
    ): Response<ApiResponseDto<PointsLeftDto>>

    @GET("user/certificates")
    suspend fun getUserCertificates(): Response<ApiResponseDto<UserCertificatesResponse>>

    @GET("user/certificates/{id}")
    suspend fun getUserCertificateDetails(
        @Path("id") id: Int
    ): Response<ApiResponseDto<CertificateDetailsResponseDto>>

    /**
     * This POST sends no body: the id goes in the path and everything else in the query string,
     * where Retrofit omits email or is_suspicious when null.
     */
    @POST("certificates/{id}")
    suspend fun buyCertificate(
        @Path("id") id: Int,
        @Query("certificate_type") certificateType: CertificateTypeDto,
        @Query("email") email: String?,
        @Query("is_suspicious") isSuspicious: ApiBoolean?
    ): Response<ApiResponseDto<BuyCertificateResultDto>>

    @GET("user/certificates/check-suspicious")
    suspend fun getUserModerationStatus(): Response<ApiResponseDto<UserModerationStatusDto>>
}

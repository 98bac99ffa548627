/*
 * Declares the Retrofit endpoints for fetching and reporting banners, and Retrofit builds the
 * implementation from this interface. Fetch calls send the screen context (visit count, page type,
 * optional ids) as query parameters, and their bodies are decoded into banner DTOs, most of them
 * wrapped in ApiResponseDto. Report calls (click, shown, event) return the raw ResponseBody. Every
 * method is a suspend function that returns Response, so an HTTP error status arrives as a
 * Response instead of an exception, and callers must check it.
 */
package ru.evlarex.data.net.banners

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.banners.model.BannerResponseDto
import ru.evlarex.data.net.banners.model.BannerTimerDto
import ru.evlarex.data.net.banners.model.BannersShownRequestDto
import ru.evlarex.data.net.banners.model.InnAppsResponseDto
import ru.evlarex.data.net.banners.model.MorePointsPromoBannerDto
import ru.evlarex.data.net.banners.model.StaticBannersResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.banners.model.PostBannerEventType

interface BannersApi {

  /**
   * Retrofit leaves out any query parameter whose value is null, so each nullable id narrows the
   * request only when it is set.
   */
  @GET("banners")
  suspend fun fetchBanners(
    @Query("app_visit") appVisit: Int,
    @Query("page_type") pageType: String,
    @Query("speciality_id") specialityId: Int?,
    @Query("service_id") serviceId: Int?,
    @Query("blogpost_id") articleId: Int?,
    @Query("age_type") ageType: ApiAgeType?,
    @Query("approach_id") approachId: Int?,
    @Query("diary_id") diaryId: Int?,
    @Query("tariff_uuid") tariffUuid: String?,
    @Query("event") event: String?
  ): Response<ApiResponseDto<InnAppsResponseDto>>

  @POST("banners/click")
  suspend fun postBannerClick(
    @Query("banner_id") tariffId: Int?,
    @Query("type") type: String?
  ): Response<ResponseBody>

  @GET("banners/abandoned-appointment")
  suspend fun getAbandonedAppointmentBanner(
    @Query("app_visit") appVisit: Int
  ): Response<ApiResponseDto<BannerResponseDto>>

  @GET("more-points-promo-banner")
  suspend fun getMorePointsPromoBanner(
    @Query("service_id") serviceId: Int?,
    @Query("speciality_id") specialityId: Int?,
    @Query("approach_id") approachId: Int?
  ): Response<ApiResponseDto<MorePointsPromoBannerDto>>

  /**
   * Takes the same context parameters as fetchBanners, except diary, tariff and event, and adds
   * selection_id.
   */
  @GET("banners/static")
  suspend fun getStaticBanners(
    @Query("app_visit") appVisit: Int,
    @Query("page_type") pageType: String,
    @Query("speciality_id") specialityId: Int?,
    @Query("service_id") serviceId: Int?,
    @Query("blogpost_id") articleId: Int?,
    @Query("age_type") ageType: ApiAgeType?,
    @Query("approach_id") approachId: Int?,
    @Query("selection_id") selectionId: Int?
  ): Response<ApiResponseDto<StaticBannersResponseDto>>

  @GET("banners/promocode")
  suspend fun getPromocodeBanner(): Response<ApiResponseDto<BannerTimerDto>>

  @GET("banners/after-estimate")
  suspend fun getAfterEstimateBanner(
    @Query("reception_id") receptionId: Int
  ): Response<ApiResponseDto<BannerResponseDto>>

  /**
   * The converter Retrofit was built with serializes the request into the POST body, while the
   * other POSTs send only query parameters.
   */
  @POST("banners/shown")
  suspend fun postBannersShown(
    @Body request: BannersShownRequestDto
  ): Response<ResponseBody>

  /**
   * The uuid is URL-encoded into the path, and the body is decoded straight into
   * InnAppsResponseDto, without the ApiResponseDto wrapper.
   */
  @GET("banners/{uuid}/urgent-appointments")
  suspend fun getUrgentAppointmentBanners(
    @Path("uuid") uuid: String
  ): Response<InnAppsResponseDto>

  @GET("banners/promo-inapp")
  suspend fun getPromoInappBanner(
    @Query("app_visit") appVisit: Int
  ): Response<ApiResponseDto<BannerResponseDto>>

  /**
   * Retrofit's string conversion turns the enum into query text, which by default is its toString.
   */
  @POST("banners/event")
  suspend fun postBannerEvent(
    @Query("banner_id") bannerId: Int,
    @Query("type") type: PostBannerEventType,
    @Query("app_visit") appVisit: Int
  ): Response<ResponseBody>
}

/*
 * Declares the Retrofit endpoints for clinic search, clinic details, branches, available dates,
 * promotions and workplaces. Each method is a suspend call that returns a Response wrapping an
 * ApiResponseDto, so HTTP error statuses come back as a Response rather than an exception, while
 * network failures still throw. Paths are resolved against the base URL of the Retrofit instance
 * that creates this interface.
 */
package ru.evlarex.data.net.clinics

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.ApiClinicOwnType
import ru.evlarex.data.net.ApiGender
import ru.evlarex.data.net.ApiSearchSortField
import ru.evlarex.data.net.clinics.model.ClinicDetailsDto
import ru.evlarex.data.net.clinics.model.ClinicsAvailableDatesDto
import ru.evlarex.data.net.clinics.model.PagedAffiliatedDto
import ru.evlarex.data.net.clinics.model.PagedClinicDto
import ru.evlarex.data.net.clinics.model.PagedWorkplacesDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.promotions.model.PromotionListResponseDto

interface ClinicsApi {

  /**
   * A null nullable argument is left out of the URL entirely, while page and app_visit are always
   * sent. A collection argument adds its key once per element, so a set {3, 7} yields two
   * metro_station_ids[] entries.
   */
  @GET("clinics")
  suspend fun searchClinics(
    @Query("with_appointment") withAppointment: ApiBoolean?,
    @Query("only_high_rating") onlyHighRating: ApiBoolean?,
    @Query("clinic_own_type") clinicOwnType: ApiClinicOwnType?,
    @Query("doctor_gender") doctorGender: ApiGender?,
    @Query("today") today: String?,
    @Query("tomorrow") tomorrow: String?,
    @Query("after_tomorrow") afterTomorrow: String?,
    @Query("weekends[from]") weekendsFrom: String?,
    @Query("weekends[to]") weekendsTo: String?,
    @Query("custom_dates[from]") customDateFrom: String?,
    @Query("custom_dates[to]") customDateTo: String?,
    @Query("times[]") times: List<String>?,
    @Query("sort_field") sortField: ApiSearchSortField?,
    @Query("metro_station_ids[]") metroStationIds: Set<Int>?,
    @Query("city_district_ids[]") cityDistrictsIds: Set<Int>?,
    @Query("service_id") serviceId: Int?,
    @Query("category_id") categoryId: Int?,
    @Query("specialization_id") specializationId: Int?,
    @Query("user_lat") userLat: Float?,
    @Query("user_lon") userLon: Float?,
    @Query("is_all_day") isAllDay: ApiBoolean?,
    @Query("price_filter_service_id") priceFilterServiceId: Int?,
    @Query("price_filter_min_price") priceFilterMin: Int?,
    @Query("price_filter_max_price") priceFilterMax: Int?,
    @Query("page") page: Int,
    @Query("limit") limit: Int?,
    @Query("app_visit") appVisit: Int,
    @Query("city_id") cityId: Int?
  ): Response<ApiResponseDto<PagedClinicDto>>

  /**
   * Only the path id and app_visit are always sent, and service_id is dropped when it is null.
   */
  @GET("clinics/{id}")
  suspend fun getClinicDetails(
    @Path("id") id: Int,
    @Query("service_id") serviceId: Int?,
    @Query("app_visit") appVisit: Int,
  ): Response<ApiResponseDto<ClinicDetailsDto>>

  /**
   * There is no limit parameter, so the page length is decided by the server, unlike
   * searchClinics.
   */
  @GET("clinics/{id}/filials")
  suspend fun getClinicAffiliates(
    @Path("id") clinicId: Int,
    @Query("service_id") serviceId: Int?,
    @Query("page") page: Int
  ): Response<ApiResponseDto<PagedAffiliatedDto>>

  /**
   * All three filters are optional, and when all are null the request has no query string.
   */
  @GET("clinics/available-dates")
  suspend fun getClinicsAvailableDates(
    @Query("service_id") serviceId: Int?,
    @Query("specialization_id") specializationId: Int?,
    @Query("category_id") categoryId: Int?
  ): Response<ApiResponseDto<ClinicsAvailableDatesDto>>

  /**
   * service_name is omitted when null, and page is always sent.
   */
  @GET("clinics/{id}/promotions")
  suspend fun getClinicPromotions(
    @Path("id") clinicId: Int,
    @Query("page") page: Int,
    @Query("service_name") serviceName: String?
  ): Response<ApiResponseDto<PromotionListResponseDto>>

  /**
   * The default nulls apply only to Kotlin callers that skip those arguments. doctorId has no
   * default, so it must always be passed, though null drops it from the URL. filial_ids[] repeats
   * once per branch id in the list.
   */
  @GET("clinics/{id}/workplaces")
  suspend fun getClinicWorkplaces(
    @Path("id") clinicId: Int,
    @Query("specialty_id") specialtyId: Int? = null,
    @Query("specialty_age") specialtyAge: String? = null,
    @Query("service_id") serviceId: Int? = null,
    @Query("doctor_id") doctorId: Int?,
    @Query("doctor_name") doctorName: String? = null,
    @Query("page") page: Int,
    @Query("filial_ids[]") affiliatedClinics: List<Int>? = null
  ): Response<ApiResponseDto<PagedWorkplacesDto>>
}

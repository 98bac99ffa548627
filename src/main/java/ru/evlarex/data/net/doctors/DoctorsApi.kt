/*
 * Declares the Retrofit endpoints for searching doctors and loading one doctor's dates,
 * workplaces, profile and services, all as suspend calls resolved against the client's base URL.
 * Each call returns a Retrofit Response wrapping ApiResponseDto, so HTTP error statuses reach the
 * caller as values to inspect rather than as thrown exceptions. Retrofit omits any query argument
 * passed as null, so nullable parameters act as optional filters.
 */
package ru.evlarex.data.net.doctors

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.ApiClinicOwnType
import ru.evlarex.data.net.ApiGender
import ru.evlarex.data.net.ApiSearchSortField
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.WorkplacesResponseDto
import ru.evlarex.data.net.doctors.model.DoctorResponseDto
import ru.evlarex.data.net.doctors.model.DoctorServicesResponse
import ru.evlarex.data.net.doctors.model.DoctorsAvailableDatesDto
import ru.evlarex.data.net.doctors.model.PagedDoctorsDto

interface DoctorsApi {

  /**
   * Collection arguments are sent as one repeated key per element, e.g. the set {3, 7} gives
   * metro_station_ids[]=3&metro_station_ids[]=7, and an empty collection adds nothing. page and
   * app_visit are non-null, so every request carries them; enum and boolean wrapper values become
   * text through Retrofit's string conversion.
   */
  @GET("doctors")
  suspend fun getDoctors(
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
    @Query("approach_ids[]") approachIds: Set<Int>?,
    @Query("consultation_topic_ids[]") consultationTopicIds: Set<Int>?,
    @Query("price_filter_service_id") priceFilterServiceId: Int?,
    @Query("price_filter_min_price") priceFilterMin: Int?,
    @Query("price_filter_max_price") priceFilterMax: Int?,
    @Query("specialty_id") specialtyId: Int?,
    @Query("symptom_id") symptomId: Int?,
    @Query("service_id") serviceId: Int?,
    @Query("approach_id") approachId: Int?,
    @Query("user_lat") userLat: Float?,
    @Query("user_lon") userLon: Float?,
    @Query("age") age: ApiAgeType?,
    @Query("page") page: Int,
    @Query("limit") limit: Int?,
    @Query("app_visit") appVisit: Int,
    @Query("city_id") cityId: Int?,
  ): Response<ApiResponseDto<PagedDoctorsDto>>

  /**
   * Reuses the search keys specialty_id and age, so the same filter values as getDoctors can be
   * passed here.
   */
  @GET("doctors/available-dates")
  suspend fun getAvailableDates(
    @Query("service_id") serviceId: Int?,
    @Query("symptom_id") symptomId: Int?,
    @Query("specialty_id") specialtyId: Int?,
    @Query("age") age: ApiAgeType?,
    @Query("approach_id") approachId: Int?,
  ): Response<ApiResponseDto<DoctorsAvailableDatesDto>>

  /**
   * Keys here are speciality_id and age_type, unlike specialty_id and age in getDoctors, so values
   * must go under these exact names.
   */
  @GET("doctors/{id}/workplaces")
  suspend fun getDoctorWorkplaces(
    @Path("id") doctorId: Int,
    @Query("service_id") serviceId: Int?,
    @Query("speciality_id") specialityId: Int?,
    @Query("age_type") ageType: ApiAgeType?,
    @Query("approach_id") approachId: Int?,
  ): Response<ApiResponseDto<WorkplacesResponseDto>>

  /**
   * doctorId fills the {id} path segment, and app_visit is always sent.
   */
  @GET("doctors/{id}")
  suspend fun getDoctor(
    @Path("id") doctorId: Int,
    @Query("app_visit") appVisit: Int,
    @Query("service_id") serviceId: Int?,
    @Query("speciality_id") specialityId: Int?,
  ): Response<ApiResponseDto<DoctorResponseDto>>

  /**
   * A null serviceName leaves service_name out of the query.
   */
  @GET("doctors/{id}/services")
  suspend fun getDoctorServices(
    @Path("id") doctorId: Int,
    @Query("service_name") serviceName: String?,
  ): Response<ApiResponseDto<DoctorServicesResponse>>
}

/*
 * Retrofit declarations for three promo-block GET endpoints, each filtered by optional service,
 * speciality, age and similar ids. Each suspend call returns a Retrofit Response wrapping
 * ApiResponseDto, so an HTTP error code comes back as a value to check, not as a thrown exception.
 */
package ru.evlarex.data.net.promoblocks

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.promoblocks.model.FarDistantResponseDto
import ru.evlarex.data.net.promoblocks.model.PromoblockSubscriptionDoctorsDto
import ru.evlarex.data.net.promoblocks.model.SearchSpecialitiesPromoBlockDto

interface PromoblocksApi {
  @GET("promoblocks/search-specialities")
  suspend fun fetchSearchSpecialities(
    @Query("service_id") serviceId: Int?,
    @Query("speciality_id") specialityId: Int?,
    @Query("age") age: ApiAgeType?
  ): Response<ApiResponseDto<SearchSpecialitiesPromoBlockDto>>

  @GET("promoblocks/subscription_doctors")
  suspend fun fetchSubscriptionDoctors(
    @Query("service_id") serviceId: Int?,
    @Query("speciality_id") specialityId: Int?,
    @Query("age") age: ApiAgeType?,
    @Query("approach_id") approachId: Int?
  ): Response<ApiResponseDto<PromoblockSubscriptionDoctorsDto>>

  /**
   * This endpoint sends age_type rather than age, and specialization_id in addition to
   * speciality_id.
   */
  @GET("promoblocks/far-distant")
  suspend fun fetchFarDistant(
    @Query("specialization_id") specializationId: Int?,
    @Query("category_id") categoryId: Int?,
    @Query("city_id") cityId: Int?,
    @Query("age_type") ageType: ApiAgeType?,
    @Query("speciality_id") specialityId: Int?,
    @Query("service_id") serviceId: Int?,
    @Query("approach_id") approachId: Int?
  ): Response<ApiResponseDto<FarDistantResponseDto>>
}

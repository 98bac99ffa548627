/*
 * Declares Retrofit suspend endpoints for reading and hiding recommendations. Each call returns a
 * Response, so non-2xx statuses come back as values instead of being thrown. Most bodies are
 * wrapped in ApiResponseDto, while hiding returns a raw ResponseBody.
 */
package ru.evlarex.data.net.recommendation

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.recommendation.model.ExaminationsTypeDto
import ru.evlarex.data.net.recommendation.model.GroupRecommendationsResponseDto
import ru.evlarex.data.net.recommendation.model.PatientRecommendationsResponseDto
import ru.evlarex.data.net.recommendation.model.RecommendationsResponseDto
import ru.evlarex.data.net.recommendation.model.TypeRecommendationDto

interface RecommendationsApi {
  @GET("recommendations")
  suspend fun getRecommendations(): Response<ApiResponseDto<GroupRecommendationsResponseDto>>

  /**
   * Puts the recommendation id in the path and the patient id in the query. The body comes back
   * unparsed.
   */
  @PUT("recommendations/hide/{id}")
  suspend fun hideRecommendation(
    @Path("id") recommendationId: Int,
    @Query("patient_id") patientId: Int
  ): Response<ResponseBody>

  @GET("recommendations/promo")
  suspend fun getPromoRecommendations(): Response<ApiResponseDto<RecommendationsResponseDto>>

  /**
   * Retrofit leaves a null appointmentServiceId out of the query, so the request can be sent
   * without a service.
   */
  @GET("recommendations/for-patient")
  suspend fun getRecommendationsForPatient(
    @Query("type") type: String,
    @Query("patient_id") patientId: Int,
    @Query("appointment_service_id") appointmentServiceId: Int?
  ): Response<ApiResponseDto<TypeRecommendationDto>>

  @GET("recommendations/types")
  suspend fun getRecommendationTypes(): Response<ApiResponseDto<PatientRecommendationsResponseDto>>

  /**
   * The examination type goes into navigator_action_type, and a null pregnancyWeek is left out of
   * the query.
   */
  @GET("recommendations/for-telemed-patient")
  suspend fun getRecommendationsForTelemedPatient(
    @Query("patient_id") patientId: Int,
    @Query("navigator_action_type") type: ExaminationsTypeDto,
    @Query("pregnancy_week") pregnancyWeek: Int?
  ): Response<ApiResponseDto<RecommendationsResponseDto>>

  /**
   * Unlike the patient endpoints, this one filters only by appointment service id.
   */
  @GET("recommendations/appointment")
  suspend fun getAppointmentRecommendations(
    @Query("appointment_service_id") serviceId: Int
  ): Response<ApiResponseDto<RecommendationsResponseDto>>
}

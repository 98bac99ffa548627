/*
 * Declares the survey backend endpoints as Retrofit suspend calls. Each returns the raw Response
 * around an ApiResponseDto envelope, so callers see the HTTP status and unwrap the payload
 * themselves. Surveys and tags are listed page by page, and a single survey is fetched by its
 * integer id. A survey profile is created by POST and is then read, updated and queried for its
 * services, doctors, results and result blocks by its string UUID.
 */
package ru.evlarex.data.net.survey

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.survey.model.CreateSurveyProfileRequestDto
import ru.evlarex.data.net.survey.model.CreateSurveyProfileResultResponseDto
import ru.evlarex.data.net.survey.model.PagedSurveyTagsResponseDto
import ru.evlarex.data.net.survey.model.PagedSurveysResponseDto
import ru.evlarex.data.net.survey.model.RelatedSurveysResultsDto
import ru.evlarex.data.net.survey.model.SurveyProfileDto
import ru.evlarex.data.net.survey.model.SurveyResponseDto
import ru.evlarex.data.net.survey.model.SurveyResultsBlocksResultDto
import ru.evlarex.data.net.survey.model.SurveyResultsResponseDto
import ru.evlarex.data.net.survey.model.UpdateSurveyProfileRequestDto
import ru.evlarex.data.net.telemed.model.OrderDto
import ru.evlarex.data.net.telemed.model.SubscriptionPromoDoctorsDto
import ru.evlarex.data.net.telemed.model.TelemedSectionOfflineServiceDto

interface SurveyApi {

  /**
   * Retrofit leaves a null limit or tagIds out of the query. Each tag id is sent as its own
   * tag_ids[] parameter, so ids 3 and 7 become tag_ids[]=3&tag_ids[]=7.
   */
  @GET("surveys")
  suspend fun getSurveys(
    @Query("page") page: Int,
    @Query("limit") limit: Int?,
    @Query("sort_by") sortBy: String,
    @Query("order") order: OrderDto,
    @Query("tag_ids[]") tagIds: List<Int>?,
  ): Response<ApiResponseDto<PagedSurveysResponseDto>>

  /**
   * Tags are paged the same way as surveys, and a null limit is likewise omitted from the query.
   */
  @GET("tags")
  suspend fun getTags(
    @Query("page") page: Int,
    @Query("limit") limit: Int?,
  ): Response<ApiResponseDto<PagedSurveyTagsResponseDto>>

  /**
   * A null patientId drops the patient_id parameter, so the survey is requested without a patient.
   */
  @GET("surveys/{surveyId}")
  suspend fun getSurvey(
    @Path("surveyId") surveyId: Int,
    @Query("patient_id") patientId: Int?,
  ): Response<ApiResponseDto<SurveyResponseDto>>

  @GET("survey-profiles/{surveyProfileUuid}")
  suspend fun getSurveyProfile(
    @Path("surveyProfileUuid") surveyProfileUuid: String,
  ): Response<ApiResponseDto<SurveyProfileDto>>

  /**
   * No UUID is passed here; the profile is identified by UUID in every later profile call.
   */
  @POST("survey-profiles")
  suspend fun createSurveyProfile(
    @Body request: CreateSurveyProfileRequestDto,
  ): Response<ApiResponseDto<CreateSurveyProfileResultResponseDto>>

  /**
   * Update replaces the profile behind the UUID and returns the same result type as creation.
   */
  @PUT("survey-profiles/{surveyProfileUuid}")
  suspend fun updateSurveyProfile(
    @Path("surveyProfileUuid") surveyProfileUuid: String,
    @Body request: UpdateSurveyProfileRequestDto,
  ): Response<ApiResponseDto<CreateSurveyProfileResultResponseDto>>

  @GET("survey-profiles/{surveyProfileUuid}/services")
  suspend fun getSurveyProfileServices(
    @Path("surveyProfileUuid") surveyProfileUuid: String,
  ): Response<ApiResponseDto<List<TelemedSectionOfflineServiceDto>>>

  @GET("survey-profiles/{surveyProfileUuid}/results/blocks")
  suspend fun getSurveyProfileResultsBlocks(
    @Path("surveyProfileUuid") surveyProfileUuid: String,
  ): Response<ApiResponseDto<SurveyResultsBlocksResultDto>>

  /**
   * The path placeholder is named id here, unlike the surveyId used by getSurvey, but it carries
   * the same integer survey id.
   */
  @GET("surveys/{id}/related")
  suspend fun getRelatedSurveys(
    @Path("id") id: Int,
  ): Response<ApiResponseDto<RelatedSurveysResultsDto>>

  @GET("survey-profiles/{surveyProfileUuid}/doctors")
  suspend fun getSurveyProfileDoctors(
    @Path("surveyProfileUuid") surveyProfileUuid: String,
  ): Response<ApiResponseDto<SubscriptionPromoDoctorsDto>>

  @GET("survey-profiles/{surveyProfileUuid}/results")
  suspend fun getSurveyProfileResults(
    @Path("surveyProfileUuid") surveyProfileUuid: String,
  ): Response<ApiResponseDto<SurveyResultsResponseDto>>
}

/*
 * Declares the Retrofit endpoints for patients, their diseases, medical card answers and
 * questions, and medical-card events. Every call is suspending and returns a Retrofit Response, so
 * non-success HTTP codes arrive as values the caller must check, not as thrown exceptions. Paths
 * are relative and resolve against the Retrofit base URL.
 */
package ru.evlarex.data.net.patients

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.CreatePatientRequestDto
import ru.evlarex.data.net.patients.model.DiseasesResponseDto
import ru.evlarex.data.net.patients.model.MedCardAnswersResponseDto
import ru.evlarex.data.net.patients.model.MedCardQuestionsResponseDto
import ru.evlarex.data.net.patients.model.PagedPatientEventsDto
import ru.evlarex.data.net.patients.model.PatientDto
import ru.evlarex.data.net.patients.model.PatientEventTypesDto
import ru.evlarex.data.net.patients.model.PatientsResponseDto
import ru.evlarex.data.net.patients.model.QueryDiseaseTypeDto
import ru.evlarex.data.net.patients.model.UpdateMedCardRequestDto
import ru.evlarex.data.net.patients.model.UpdatePatientRequestDto
import ru.evlarex.data.net.telemed.model.OrderDto

interface PatientsApi {
  /**
   * Retrofit drops a nullable query argument from the URL when it is null, so a null leaves that
   * filter, paging or sorting parameter out of the request.
   */
  @GET(value = "patients/{id}/diseases")
  suspend fun getDiseases(
    @Path("id") id: Int,
    @Query("type") type: QueryDiseaseTypeDto?,
    @Query("paging[page]") page: Int?,
    @Query("paging[per_page]") pageSize: Int?,
    @Query("sorting[sort_by]") sortBy: String?,
    @Query("sorting[sort_dir]") sortDir: OrderDto?,
  ): Response<ApiResponseDto<DiseasesResponseDto>>

  @POST(value = "patients")
  suspend fun createPatient(@Body patientRequest: CreatePatientRequestDto):
    Response<ApiResponseDto<PatientDto>>

  /**
   * Sorting defaults to null, so callers that pass only paging send no sorting parameters.
   */
  @GET(value = "patients")
  suspend fun getPatients(
    @Query("paging[page]") page: Int?,
    @Query("paging[per_page]") pageSize: Int?,
    @Query("sorting[sort_by]") sortBy: String? = null,
    @Query("sorting[sort_dir]") sortDir: OrderDto? = null,
  ): Response<ApiResponseDto<PatientsResponseDto>>

  @GET(value = "patients/{id}")
  suspend fun getPatient(@Path("id") id: Int): Response<ApiResponseDto<PatientDto>>

  @PUT(value = "patients/{id}")
  suspend fun updatePatient(
    @Path("id") id: Int,
    @Body patientRequest: UpdatePatientRequestDto,
  ): Response<ApiResponseDto<PatientDto>>

  /**
   * Returns the unparsed body, so callers get only the status and raw bytes.
   */
  @DELETE(value = "patients/{id}")
  suspend fun deletePatient(@Path("id") id: Int): Response<ResponseBody>

  @GET(value = "patients/self")
  suspend fun getSelfPatient(): Response<ApiResponseDto<PatientDto>>

  /**
   * Shares its path with getMedCardAnswers; only the HTTP method decides between save and read.
   */
  @POST(value = "patients/{patientId}/medical-card/answers")
  suspend fun saveMedCardAnswers(
    @Path("patientId") patientId: Int,
    @Body answers: UpdateMedCardRequestDto,
  ): Response<ApiResponseDto<MedCardAnswersResponseDto>>

  @GET(value = "patients/{patientId}/medical-card/answers")
  suspend fun getMedCardAnswers(
    @Path("patientId") patientId: Int,
  ): Response<ApiResponseDto<MedCardAnswersResponseDto>>

  /**
   * showInPatientForm is omitted when null, so the request then carries no form filter.
   */
  @GET(value = "patients/{id}/medical-card/categories")
  suspend fun getMedCardQuestions(
    @Path("id") id: Int,
    @Query("show_in_patient_form") showInPatientForm: ApiBoolean?,
  ): Response<ApiResponseDto<MedCardQuestionsResponseDto>>

  @GET(value = "patients/{patientId}/medical-card/event-types")
  suspend fun getEventTypes(@Path("patientId") patientId: Int): Response<ApiResponseDto<PatientEventTypesDto>>

  /**
   * Sends the visited flag as a query parameter on a PUT that has no body.
   */
  @PUT(value = "patients/{patientId}/medical-card/events/{eventId}")
  suspend fun setEventVisited(
    @Path("patientId") patientId: Int,
    @Path("eventId") eventId: Int,
    @Query("was_visited") wasVisited: ApiBoolean,
  ): Response<ResponseBody>

  /**
   * Pages with page and limit, not the paging[...] names the other lists use. Each event type
   * repeats as its own types[] parameter, and an empty list sends none.
   */
  @GET(value = "patients/{patientId}/medical-card/events")
  suspend fun getPatientEvents(
    @Path("patientId") patientId: Int,
    @Query("types[]") eventTypes: List<String>,
    @Query("page") page: Int?,
    @Query("limit") pageSize: Int?,
  ): Response<ApiResponseDto<PagedPatientEventsDto>>

  companion object
}

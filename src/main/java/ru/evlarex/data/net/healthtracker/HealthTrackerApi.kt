/*
 * Declares the Retrofit HTTP endpoints of the health-tracker service: files, patients, diaries,
 * diary profiles with their norms, notifications and measurement records. Every method is a
 * suspend function returning a Retrofit Response, so callers see the HTTP status alongside either
 * an ApiResponseDto-wrapped payload or a raw ResponseBody. Paths have no leading slash, so
 * Retrofit resolves them against the base URL of the Retrofit instance that builds this interface.
 * Most paths nest patient id, then diary id, then profile id, and the string in each @Path
 * annotation, not the Kotlin parameter name, decides which segment a value fills.
 */
package ru.evlarex.data.net.healthtracker

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.CreateDiaryProfileRequestDto
import ru.evlarex.data.net.healthtracker.model.DiaryFormDto
import ru.evlarex.data.net.healthtracker.model.DiaryNotificationsRequestDto
import ru.evlarex.data.net.healthtracker.model.DiaryNotificationsResponseDto
import ru.evlarex.data.net.healthtracker.model.DiaryProfileDto
import ru.evlarex.data.net.healthtracker.model.DiaryProfileNormLegendsResultDto
import ru.evlarex.data.net.healthtracker.model.DiaryProfileNormResultDto
import ru.evlarex.data.net.healthtracker.model.DiaryTabsResultDto
import ru.evlarex.data.net.healthtracker.model.ExportRecordsResponseDto
import ru.evlarex.data.net.healthtracker.model.HTPatientDto
import ru.evlarex.data.net.healthtracker.model.HealthTrackerFileDto
import ru.evlarex.data.net.healthtracker.model.MeasurementColumnResponseDto
import ru.evlarex.data.net.healthtracker.model.MeasurementRecordWidgetsResponseDto
import ru.evlarex.data.net.healthtracker.model.PagedMeasurementRecordsResponseDto
import ru.evlarex.data.net.healthtracker.model.PatientDiariesResponseDto
import ru.evlarex.data.net.healthtracker.model.UpdateDiaryProfileRequestDto
import ru.evlarex.data.net.healthtracker.model.UpdateHTPatientRequestDto
import ru.evlarex.data.net.telemed.model.OrderDto

interface HealthTrackerApi {

    /**
     * Returns a raw ResponseBody with no DTO, so only the status and unparsed bytes are available.
     */
    @GET("tech/ping")
    suspend fun ping(): Response<ResponseBody>

    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>

    /**
     * Sends a single multipart part; the caller builds the MultipartBody.Part, including its form
     * field name and file name, since this declaration fixes neither.
     */
    @Multipart
    @POST("files")
    suspend fun uploadFile(
        @Part filePart: MultipartBody.Part
    ): Response<ApiResponseDto<HealthTrackerFileDto>>

    /**
     * Creates a profile under the given patient and diary; the request body goes through the
     * Retrofit converter and the created profile returns inside the wrapper.
     */
    @POST("patients/{patientId}/diaries/{diaryId}/profiles")
    suspend fun createDiaryProfile(
        @Path("patientId") healthTrackerId: Int,
        @Path("diaryId") diaryId: Int,
        @Body request: CreateDiaryProfileRequestDto
    ): Response<ApiResponseDto<DiaryProfileDto>>

    /**
     * Shares its path with getDiaryProfile and deleteDiaryProfile; the HTTP method alone selects
     * update, read or removal of the profile addressed by all three ids.
     */
    @PUT("patients/{patientId}/diaries/{diaryId}/profiles/{diaryProfileId}")
    suspend fun updateDiaryProfile(
        @Path("patientId") healthTrackerId: Int,
        @Path("diaryId") diaryId: Int,
        @Path("diaryProfileId") diaryProfileId: Int,
        @Body request: UpdateDiaryProfileRequestDto
    ): Response<ApiResponseDto<DiaryProfileDto>>

    /**
     * Exposes no parsed payload, only the status and the raw body.
     */
    @DELETE("patients/{patientId}/diaries/{diaryId}/profiles/{diaryProfileId}")
    suspend fun deleteDiaryProfile(
        @Path("patientId") healthTrackerId: Int,
        @Path("diaryId") diaryId: Int,
        @Path("diaryProfileId") diaryProfileId: Int
    ): Response<ResponseBody>

    @GET("patients/{patientId}/diaries/{diaryId}/profiles/{diaryProfileId}")
    suspend fun getDiaryProfile(
        @Path("patientId") healthTrackerId: Int,
        @Path("diaryId") diaryId: Int,
        @Path("diaryProfileId") diaryProfileId: Int
    ): Response<ApiResponseDto<DiaryProfileDto>>

    /**
     * Diary-level norms addressed by diary id alone, with no patient or profile segment, unlike
     * getDiaryProfileNorms.
     */
    @GET("diaries/{diaryId}/norms")
    suspend fun getDiaryNorms(
        @Path("diaryId") diaryId: Int
    ): Response<ApiResponseDto<DiaryProfileNormLegendsResultDto>>

    @GET("patients/{patientId}/diaries/{diaryId}/profiles/{diaryProfileId}/norms")
    suspend fun getDiaryProfileNorms(
        @Path("patientId") healthTrackerId: Int,
        @Path("diaryId") diaryId: Int,
        @Path("diaryProfileId") diaryProfileId: Int
    ): Response<ApiResponseDto<DiaryProfileNormResultDto>>

    /**
     * The literal segment last stands where a profile id would be, so the server chooses the
     * profile; the result type matches getDiaryProfileNorms.
     */
    @GET("patients/{patientId}/diaries/{diaryId}/profiles/last/norms")
    suspend fun getLastDiaryProfileNorms(
        @Path("patientId") healthTrackerId: Int,
        @Path("diaryId") diaryId: Int
    ): Response<ApiResponseDto<DiaryProfileNormResultDto>>

    /**
     * The placeholder here is named id rather than patientId, but the value still fills the
     * patient segment, the same position the other diary paths use.
     */
    @GET("patients/{id}/diaries/{diaryId}/notifications")
    suspend fun getDiaryNotifications(
        @Path("id") patientId: Int,
        @Path("diaryId") diaryId: Int
    ): Response<ApiResponseDto<DiaryNotificationsResponseDto>>

    /**
     * Same path as getDiaryNotifications; PUT sends the request body and the updated notification
     * settings come back in the same response type.
     */
    @PUT("patients/{id}/diaries/{diaryId}/notifications")
    suspend fun updateDiaryNotifications(
        @Path("id") healthTrackerId: Int,
        @Path("diaryId") diaryId: Int,
        @Body request: DiaryNotificationsRequestDto
    ): Response<ApiResponseDto<DiaryNotificationsResponseDto>>

    @GET("diaries")
    suspend fun getDiaries(
        @Query("paging[page]") page: Int?,
        @Query("paging[per_page]") perPage: Int?,
        @Query("sorting[sort_by]") sortBy: String?,
        @Query("sorting[sort_dir]") sortOrder: OrderDto?
    ): Response<ApiResponseDto<PatientDiariesResponseDto>>

    /**
     * GET and the PUT below share the patients/{id} path and both return HTPatientDto.
     */
    @GET("patients/{id}")
    suspend fun getPatient(
        @Path("id") healthTrackerId: Int
    ): Response<ApiResponseDto<HTPatientDto>>

    @PUT("patients/{id}")
    suspend fun updatePatient(
        @Path("id") healthTrackerId: Int,
        @Body request: UpdateHTPatientRequestDto
    ): Response<ApiResponseDto<HTPatientDto>>

    /**
     * Same nullable query set as getDiaries, scoped to one patient by the id segment.
     */
    @GET("patients/{id}/diaries")
    suspend fun getPatientDiaries(
        @Path("id") healthTrackerId: Int,
        @Query("paging[page]") page: Int?,
        @Query("paging[per_page]") perPage: Int?,
        @Query("sorting[sort_by]") sortBy: String?,
        @Query("sorting[sort_dir]") sortOrder: OrderDto?
    ): Response<ApiResponseDto<PatientDiariesResponseDto>>

    @GET("patients/{patientId}/diaries/{diaryId}")
    suspend fun getDiaryForm(
        @Path("patientId") healthTrackerId: Int,
        @Path("diaryId") diaryId: Int
    ): Response<ApiResponseDto<DiaryFormDto>>

    @GET("patients/{patientId}/diaries/{diaryId}/measurements/widgets")
    suspend fun getMeasurementRecordWidgets(
        @Path("patientId") healthTrackerId: Int,
        @Path("diaryId") diaryId: Int
    ): Response<ApiResponseDto<MeasurementRecordWidgetsResponseDto>>

    @GET("patients/{patientId}/diaries/{diaryId}/measurements/columns")
    suspend fun getMeasurementColumns(
        @Path("patientId") healthTrackerId: Int,
        @Path("diaryId") diaryId: Int
    ): Response<ApiResponseDto<MeasurementColumnResponseDto>>

    /**
     * page and perPage are non-null, so they are always sent; lastItemId is left out of the query
     * when null.
     */
    @GET("patients/{patientId}/diaries/{diaryId}/measurements/table")
    suspend fun getMeasurementTable(
        @Path("patientId") healthTrackerId: Int,
        @Path("diaryId") diaryId: Int,
        @Query("paging[page]") page: Int,
        @Query("paging[per_page]") perPage: Int,
        @Query("last_item_id") lastItemId: Int?
    ): Response<ApiResponseDto<PagedMeasurementRecordsResponseDto>>

    /**
     * Export result arrives inside the JSON wrapper as ExportRecordsResponseDto rather than as a
     * streamed file body.
     */
    @GET("patients/{patientId}/diaries/{diaryId}/measurements/export")
    suspend fun exportMeasurementRecords(
        @Path("patientId") healthTrackerId: Int,
        @Path("diaryId") diaryId: Int
    ): Response<ApiResponseDto<ExportRecordsResponseDto>>

    /**
     * Removes a file by numeric id under the same files root that uploadFile posts to; only status
     * and raw body are returned.
     */
    @DELETE("files/{fileId}")
    suspend fun deleteFile(
        @Path("fileId") fileId: Int
    ): Response<ResponseBody>

    @GET("patients/{patientId}/diaries/{diaryId}/tabs")
    suspend fun getDiaryTabs(
        @Path("patientId") healthTrackerId: Int,
        @Path("diaryId") diaryId: Int
    ): Response<ApiResponseDto<DiaryTabsResultDto>>
}

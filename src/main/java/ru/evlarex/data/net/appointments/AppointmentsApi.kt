/*
 * Declares the Retrofit endpoints for appointments, orders and after-call feedback. Data calls
 * wrap their payload in ApiResponseDto. Action calls return a bare ResponseBody. Since every
 * method returns Response, HTTP error statuses come back as values rather than exceptions, and
 * callers must check them. Null query parameters are left out of the URL by Retrofit.
 */
package ru.evlarex.data.net.appointments

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.appointments.model.AppointmentBtnPayloadDto
import ru.evlarex.data.net.appointments.model.AppointmentByCallEventDto
import ru.evlarex.data.net.appointments.model.AppointmentDemandedFieldsDto
import ru.evlarex.data.net.appointments.model.AppointmentOrdersTotalDto
import ru.evlarex.data.net.appointments.model.AppointmentRtaPayloadDto
import ru.evlarex.data.net.appointments.model.AppointmentsResponseDto
import ru.evlarex.data.net.appointments.model.CallFeedbackNoAnswer
import ru.evlarex.data.net.appointments.model.CallOpenResponse
import ru.evlarex.data.net.appointments.model.CreateAppointmentResponseDto
import ru.evlarex.data.net.appointments.model.DemandedFieldsBodyDto
import ru.evlarex.data.net.appointments.model.DetailedAppointmentResponseDto
import ru.evlarex.data.net.appointments.model.DoctorsByRtaIdResponseDto
import ru.evlarex.data.net.appointments.model.FirstAppointmentPointsDto
import ru.evlarex.data.net.common.model.ApiResponseDto

interface AppointmentsApi {

  /**
   * An empty companion object lets other code declare extension members on
   * AppointmentsApi.Companion.
   */
  companion object

  /**
   * Callers may omit page, which then sends 1, and isActual, which stays null so actual_only is
   * not sent. The limit must always be given.
   */
  @GET("user/appointments")
  suspend fun getAppointments(
    @Query("sort_field") sortField: String?,
    @Query("sort_order") sortOrder: String?,
    @Query("page") page: Int = 1,
    @Query("limit") limit: Int,
    @Query("actual_only") isActual: ApiBoolean? = null,
  ): Response<ApiResponseDto<AppointmentsResponseDto>>

  /**
   * Takes the same query shape as getAppointments but has no defaults, so every argument must be
   * passed explicitly.
   */
  @GET("user/orders")
  suspend fun getOrders(
    @Query("sort_field") sortField: String?,
    @Query("sort_order") sortOrder: String?,
    @Query("page") page: Int,
    @Query("limit") limit: Int,
    @Query("actual_only") isActual: ApiBoolean?,
  ): Response<ApiResponseDto<AppointmentsResponseDto>>

  @GET("user/orders/total")
  suspend fun getOrdersTotal(): Response<ApiResponseDto<AppointmentOrdersTotalDto>>

  /**
   * If phone or doctorId is null, that parameter is dropped from the query. clinicId and the time
   * difference are always sent.
   */
  @GET("feedback-after-call")
  suspend fun getFeedbackAfterCall(
    @Query("clinic_id") clinicId: Int,
    @Query("phone") phone: Long?,
    @Query("time") timeDiffSecs: Int,
    @Query("doctor_id") doctorId: Int?,
  ): Response<ApiResponseDto<CallOpenResponse>>

  /**
   * The id fills the {id} segment of the path. The same segment shape is used by reportInaccuracy
   * and deleteAppointment.
   */
  @GET("user/appointments/{id}")
  suspend fun getAppointment(
    @Path("id") id: Int,
  ): Response<ApiResponseDto<DetailedAppointmentResponseDto>>

  @GET("first-reception-points-promo")
  suspend fun getFirstAppointmentPoints(): Response<ApiResponseDto<FirstAppointmentPointsDto>>

  /**
   * A null rtaId sends the request with no rta_id parameter.
   */
  @GET("appointments/doctors")
  suspend fun getDoctors(
    @Query("rta_id") rtaId: String?,
  ): Response<ApiResponseDto<DoctorsByRtaIdResponseDto>>

  /**
   * Button-based and RTA-based bookings use separate payload types but share
   * CreateAppointmentResponseDto.
   */
  @POST("appointments/btn")
  suspend fun createButtonAppointment(
    @Body payload: AppointmentBtnPayloadDto,
  ): Response<ApiResponseDto<CreateAppointmentResponseDto>>

  @POST("appointments/rta")
  suspend fun createRtaAppointment(
    @Body payload: AppointmentRtaPayloadDto,
  ): Response<ApiResponseDto<CreateAppointmentResponseDto>>

  /**
   * Rescheduling reuses the create payloads and response type. Only the path differs from the
   * matching create call.
   */
  @POST("appointments/reschedule/rta")
  suspend fun rescheduleRta(
    @Body payload: AppointmentRtaPayloadDto,
  ): Response<ApiResponseDto<CreateAppointmentResponseDto>>

  @POST("appointments/reschedule/btn")
  suspend fun rescheduleBtn(
    @Body payload: AppointmentBtnPayloadDto,
  ): Response<ApiResponseDto<CreateAppointmentResponseDto>>

  @POST("appointments/demanded-fields")
  suspend fun postDemandedFields(
    @Body body: DemandedFieldsBodyDto,
  ): Response<ApiResponseDto<AppointmentDemandedFieldsDto>>

  /**
   * The event is serialized as the JSON body, and the reply is returned unparsed.
   */
  @POST("appointments/open_phone")
  suspend fun openPhoneAppointment(
    @Body event: AppointmentByCallEventDto,
  ): Response<ResponseBody>

  @POST("feedback-after-call/hide")
  suspend fun hideFeedbackAfterCall(): Response<ResponseBody>

  /**
   * Unlike the appointment ids, the call-open id here is a Long. It comes from the after-call
   * feedback flow.
   */
  @POST("feedback-after-call/{id}/answer/no")
  suspend fun answerNo(
    @Path("id") callOpenId: Long,
    @Body textBody: CallFeedbackNoAnswer,
  ): Response<ResponseBody>

  @POST("feedback-after-call/{id}/answer/no-take-phone")
  suspend fun answerNoTakePhone(
    @Path("id") callOpenId: Long,
  ): Response<ResponseBody>

  @POST("user/appointments/{id}/inaccuracy-report")
  suspend fun reportInaccuracy(
    @Path("id") id: Int,
  ): Response<ResponseBody>

  @DELETE("user/appointments/{id}")
  suspend fun deleteAppointment(
    @Path("id") id: Int,
  ): Response<ResponseBody>
}

package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.appointments.model.AppointmentsResponseDto
import ru.evlarex.data.net.appointments.model.CreateAppointmentResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.appointments.model.BtnAppointmentPayload
import ru.evlarex.domain.appointments.model.RtaAppointmentPayload
import ru.evlarex.domain.paging.PagedParams

/**
 * Entry point for appointment network calls. Each method hands its work to a separate suspend
 * function object, which reads the api and visitsInteractor properties; that is why both are
 * internal rather than private.
 */
internal class AppointmentsDataSourceImpl(
  internal val api: AppointmentsApi,
  internal val visitsInteractor: VisitsInteractor,
) {

  suspend fun createBtnAppointment(
    payload: BtnAppointmentPayload,
  ): Response<ApiResponseDto<CreateAppointmentResponseDto>> {
    // Whether this books a new slot or reschedules is decided inside the closure by
    // payload.parentAppointmentId, not here.
    return AppointmentsDataSourceImplCreateBtnAppointmentClosure2(payload, this).invoke()
  }

  suspend fun createRtaAppointment(
    payload: RtaAppointmentPayload,
  ): Response<ApiResponseDto<CreateAppointmentResponseDto>> {
    return AppointmentsDataSourceImplCreateRtaAppointmentClosure2(payload, this).invoke()
  }

  suspend fun fetchClosestAppointments(): Response<ApiResponseDto<AppointmentsResponseDto>> {
    return AppointmentsDataSourceImplFetchClosestAppointmentsClosure2(this).invoke()
  }

  suspend fun fetchPagedAppointments(
    params: PagedParams,
  ): Response<ApiResponseDto<AppointmentsResponseDto>> {
    return AppointmentsDataSourceImplFetchPagedAppointmentsDataClosure(this, params).invoke()
  }

  suspend fun fetchAppointmentOrdersPaged(
    params: PagedParams,
  ): Response<ApiResponseDto<AppointmentsResponseDto>> {
    return AppointmentsDataSourceImplFetchAppointmentOrdersPagedDataClosure(this, params).invoke()
  }

  /**
   * Only the HTTP response is returned; no body type is decoded.
   */
  suspend fun deleteAppointment(appointmentId: Int): Response<*> {
    return AppointmentsDataSourceImplDeleteAppointmentClosure2(this, appointmentId).invoke()
  }
}

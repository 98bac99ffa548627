/*
 * Builds the request behind createBtnAppointment. It reads the current visit value, copies the Btn
 * payload into AppointmentBtnPayloadDto, and sends it to one of two endpoints depending on
 * parentAppointmentId.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.appointments.model.AppointmentBtnPayloadDto
import ru.evlarex.data.net.appointments.model.CreateAppointmentResponseDto
import ru.evlarex.data.net.appointments.model.toListingParamsDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.appointments.model.BtnAppointmentPayload
import ru.evlarex.domain.utils.DateTimeFormatUtils

internal class AppointmentsDataSourceImplCreateBtnAppointmentClosure2(
  private val payload: BtnAppointmentPayload,
  private val impl: AppointmentsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<CreateAppointmentResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<CreateAppointmentResponseDto>> {
    // Read on each invocation, before the DTO exists, so the request carries the value at send
    // time. toInt() converts it for the appVisit field.
    val visitId = impl.visitsInteractor.getVisits().toInt()

    // Most fields are copied as they are. specialtyAge goes through ApiAgeType.toValue, birthday
    // is formatted from its date part by DateTimeFormatUtils.formatLocalDate, and listingParams is
    // null when the analytics data has none.
    val dto = AppointmentBtnPayloadDto(
      firstName = payload.firstName,
      lastName = payload.lastName,
      secondName = payload.secondName,
      phone = payload.phone,
      clinicId = payload.clinicId,
      serviceId = payload.serviceId,
      specialtyId = payload.specialtyId,
      specialtyAge = ApiAgeType.toValue(payload.specialtyAge),
      doctorId = payload.doctorId,
      promotionId = payload.promotionId,
      comment = payload.comment,
      birthday = DateTimeFormatUtils.formatLocalDate(payload.birthday?.date),
      email = payload.email,
      parentAppointmentId = payload.parentAppointmentId,
      patientId = payload.patientId,
      clinicPriceId = payload.clinicPriceId,
      workplacePriceId = payload.workplacePriceId,
      workplaceId = payload.workplaceId,
      appVisit = visitId,
      listingParams = payload.appointmentAnalyticsData
        .listingParams
        ?.toListingParamsDto(),
    )

    // A non-null parentAppointmentId marks a reschedule and sends the same DTO to rescheduleBtn.
    // Otherwise a new appointment is created.
    return if (payload.parentAppointmentId != null) {
      impl.api.rescheduleBtn(dto)
    } else {
      impl.api.createButtonAppointment(dto)
    }
  }
}

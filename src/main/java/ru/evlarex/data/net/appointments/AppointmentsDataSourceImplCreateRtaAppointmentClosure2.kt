/*
 * Builds the request behind createRtaAppointment. It reads the current visit value, maps the Rta
 * payload, including its chosen time slot, into AppointmentRtaPayloadDto, and sends it to either
 * the reschedule or the create endpoint.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.ApiGender
import ru.evlarex.data.net.appointments.model.AppointmentRtaPayloadDto
import ru.evlarex.data.net.appointments.model.CreateAppointmentResponseDto
import ru.evlarex.data.net.appointments.model.toListingParamsDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.appointments.model.RtaAppointmentPayload
import ru.evlarex.domain.utils.DateTimeFormatUtils

internal class AppointmentsDataSourceImplCreateRtaAppointmentClosure2(
  private val payload: RtaAppointmentPayload,
  private val impl: AppointmentsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<CreateAppointmentResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<CreateAppointmentResponseDto>> {
    // Fetched on every invocation, before mapping, and narrowed with toInt() for appVisit.
    val visitId = impl.visitsInteractor.getVisits().toInt()

    // dateTime and rtaId both come from timeSlot, so without a slot both are null. dateTime uses
    // dateTimeFormatter and birthday uses dateFormatter. Gender is converted with
    // ApiGender.fromDomain, recall and secondVisit with ApiBoolean.fromNullable, and specialtyAge
    // with ApiAgeType.toValue.
    val dto = AppointmentRtaPayloadDto(
      clinicId = payload.clinicId,
      doctorId = payload.doctorId,
      workplaceId = payload.workplaceId,
      clinicPriceId = payload.clinicPriceId,
      workplacePriceId = payload.workplacePriceId,
      userTimezone = payload.userTimezone,
      transactionId = payload.transactionId,
      dateTime = payload.timeSlot?.dateTime?.dateTime?.format(DateTimeFormatUtils.dateTimeFormatter),
      rtaId = payload.timeSlot?.rtaId?.value,
      firstName = payload.firstName,
      lastName = payload.lastName,
      secondName = payload.secondName,
      phone = payload.phone,
      email = payload.email,
      gender = ApiGender.fromDomain(payload.gender),
      birthday = payload.birthday?.date?.format(DateTimeFormatUtils.dateFormatter),
      address = payload.address,
      contactPerson = payload.contactPerson,
      comment = payload.comment,
      recall = ApiBoolean.fromNullable(payload.recall),
      payment = payload.payment,
      secondVisit = ApiBoolean.fromNullable(payload.secondVisit),
      serviceId = payload.serviceId,
      patientId = payload.patientId,
      parentAppointmentId = payload.parentAppointmentId,
      specialtyId = payload.specialtyId,
      specialtyAge = ApiAgeType.toValue(payload.specialtyAge),
      appVisit = visitId,
      listingParams = payload.appointmentAnalyticsData
        .listingParams
        ?.toListingParamsDto(),
    )

    // As in the Btn closure, a non-null parentAppointmentId routes the same DTO to rescheduleRta
    // instead of createRtaAppointment.
    return if (payload.parentAppointmentId != null) {
      impl.api.rescheduleRta(dto)
    } else {
      impl.api.createRtaAppointment(dto)
    }
  }
}

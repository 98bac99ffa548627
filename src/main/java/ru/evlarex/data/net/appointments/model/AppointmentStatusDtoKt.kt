/*
 * Converts a parsed status DTO into the domain AppointmentStatus, mapping each API status code
 * onto the domain code of the same name.
 */
package ru.evlarex.data.net.appointments.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.appointments.model.AppointmentStatus
import ru.evlarex.domain.appointments.model.AppointmentStatusCode

@Throws(BackendFailure::class)
fun AppointmentStatusDto.toAppointmentStatus() : AppointmentStatus {
  return AppointmentStatus(
    code = when (code ?: throw BackendFailure.mappingException(ApiAppointmentStatusCode::class)) {
      ApiAppointmentStatusCode.SEND_TO_CLINIC -> AppointmentStatusCode.SEND_TO_CLINIC
      ApiAppointmentStatusCode.TRY_CALL -> AppointmentStatusCode.TRY_CALL
      ApiAppointmentStatusCode.WAIT_MODERATION -> AppointmentStatusCode.WAIT_MODERATION
      ApiAppointmentStatusCode.CANCELED -> AppointmentStatusCode.CANCELED
      ApiAppointmentStatusCode.CANCELED_BY_USER -> AppointmentStatusCode.CANCELED_BY_USER
      ApiAppointmentStatusCode.CANCELED_BY_LISTENER -> AppointmentStatusCode.CANCELED_BY_LISTENER
      ApiAppointmentStatusCode.CONFIRMED -> AppointmentStatusCode.CONFIRMED
      ApiAppointmentStatusCode.UNKNOWN -> AppointmentStatusCode.UNKNOWN
    },
    hint = hint ?: "",
    title = title ?: "",
  )
}

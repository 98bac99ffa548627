/*
 * Wraps one call-for-appointment event as a deferred suspend request. When invoked, it maps the
 * domain event into its wire DTO and sends it in a single openPhoneAppointment call on the data
 * source's api, returning the raw Response.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.appointments.model.AppointmentByCallEventDto
import ru.evlarex.data.net.appointments.model.toListingParamsDto
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.appointments.model.AppointmentByCallEvent

internal class AppointmentsDataSourceImplSendCallForAppointmentEventClosure2(
  private val dataSource: AppointmentsDataSourceImpl,
  private val event: AppointmentByCallEvent,
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> {
    return dataSource.api.openPhoneAppointment(
        event.run {
          // For example, "+7 (900) 123-45-67" keeps the digits 79001234567. toLong runs only when
          // nullIfBlank yields non-null, and a digit run beyond Long's range throws
          // NumberFormatException.
          AppointmentByCallEventDto(
              clinicId,
              // only the digits of the phone number are sent
              phone.filter { it.isDigit() }.nullIfBlank()?.toLong(),
              promotionId,
              doctorId,
              serviceId,
              selectionId,
              listingParams?.toListingParamsDto()
          )
        }
    )
  }
}

/*
 * Supplies the request for deleteAppointment: a single api.deleteAppointment call for the stored
 * id, with a star-projected response type.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response

internal class AppointmentsDataSourceImplDeleteAppointmentClosure2(
  private val impl: AppointmentsDataSourceImpl,
  private val appointmentId: Int,
) : suspend () -> Response<*> {

  override suspend fun invoke(): Response<*> {
    return impl.api.deleteAppointment(appointmentId)
  }
}

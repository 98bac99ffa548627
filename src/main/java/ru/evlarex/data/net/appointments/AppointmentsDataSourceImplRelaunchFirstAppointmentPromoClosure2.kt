/*
 * Declares a stateless, argument-free suspend function object typed to yield a Retrofit Response.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response

internal class AppointmentsDataSourceImplRelaunchFirstAppointmentPromoClosure2 : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> {
    throw NullPointerException()
  }
}

/*
 * Suspend function object that asks the API to hide the after-call feedback prompt, returning the
 * raw Response.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response

internal class AppointmentsDataSourceImplHideFeedbackCallClosure2(
  private val dataSource: AppointmentsDataSourceImpl,
) : suspend () -> Response<*> {
  override suspend operator fun invoke(): Response<*> = dataSource.api.hideFeedbackAfterCall()
}

/*
 * When invoked, reports answerNoTakePhone for the captured call id through the data source's api
 * and returns the raw Response.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response

internal class AppointmentsDataSourceImplSetFeedbackCallNoTakePhoneClosure2(
  private val dataSource: AppointmentsDataSourceImpl,
  private val callId: Long,
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> {
    return dataSource.api.answerNoTakePhone(callId)
  }
}

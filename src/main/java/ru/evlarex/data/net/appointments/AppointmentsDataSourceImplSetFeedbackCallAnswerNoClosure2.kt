/*
 * Captures a call id and a reason text. When invoked, it sends the reason wrapped in
 * CallFeedbackNoAnswer to the api's answerNo for that call and returns its Response.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.appointments.model.CallFeedbackNoAnswer

internal class AppointmentsDataSourceImplSetFeedbackCallAnswerNoClosure2(
  private val dataSource: AppointmentsDataSourceImpl,
  private val callId: Long,
  private val reason: String,
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> {
    return dataSource.api.answerNo(
        callId,
        CallFeedbackNoAnswer(reason)
    )
  }
}

/*
 * Defers the after-call feedback request as a suspend function object, turning the captured
 * AppointmentByCallFeedback into query values only when invoked.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.appointments.model.CallOpenResponse
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.appointments.model.AppointmentByCallFeedback

internal class AppointmentsDataSourceImplGetCallOpenClosure2(
  private val dataSource: AppointmentsDataSourceImpl,
  private val feedback: AppointmentByCallFeedback,
) : suspend () -> Response<ApiResponseDto<CallOpenResponse>> {
  /**
   * The phone keeps only its digits before conversion, so "+7 (912) 345-67-89" becomes
   * 79123456789L; a digit string too long for Long makes toLong throw NumberFormatException.
   */
  override suspend operator fun invoke(): Response<ApiResponseDto<CallOpenResponse>> =
    dataSource.api.getFeedbackAfterCall(
      clinicId = feedback.clinicId,
      phone = feedback.phone.filter(Char::isDigit).nullIfBlank()?.toLong(),
      timeDiffSecs = feedback.time,
      doctorId = feedback.doctorId,
    )
}

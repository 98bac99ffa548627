package ru.evlarex.domain.auth

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.auth.model.AuthResult
import ru.evlarex.domain.common.model.OtpResult

/**
 * A [FlowCollector] that maps a [Result] of [OtpResult]
 * to a [Result] of [AuthResult] and emits it to the target [collector].
 */
internal class AuthUseCaseImplHandleDefaultCollector(
  private val collector: FlowCollector<Result<AuthResult>>
) : FlowCollector<Result<OtpResult>> {
  /**
   * Exactly one emission per value: success is wrapped as SentOtp, failure forwards the same
   * throwable, so the downstream flow keeps its error.
   */
  override suspend fun emit(value: Result<OtpResult>) {
    value.onSuccess { collector.emit(Result.success(AuthResult.SentOtp(it))) }
    value.exceptionOrNull()?.let { collector.emit(Result.failure(it)) }
  }
}

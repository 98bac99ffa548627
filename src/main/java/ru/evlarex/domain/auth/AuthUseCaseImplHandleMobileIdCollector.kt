package ru.evlarex.domain.auth

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.auth.model.AuthResult
import ru.evlarex.domain.auth.model.LoginResult

/**
 * A [FlowCollector] that maps a [Result] of [LoginResult]
 * to a [Result] of [AuthResult] and emits it to the target [collector].
 */
internal class AuthUseCaseImplHandleMobileIdCollector(
  private val collector: FlowCollector<Result<AuthResult>>
) : FlowCollector<Result<LoginResult>> {

  /**
   * Any non-Success LoginResult fails the cast and is emitted as a failure carrying the
   * ClassCastException, as is the original failure.
   */
  override suspend fun emit(value: Result<LoginResult>) {
    runCatching {
      (value.getOrThrow() as LoginResult.Success).value
    }
      .onSuccess {
        collector.emit(Result.success(AuthResult.LoggedInWithMobileId(it)))
      }
      .onFailure { collector.emit(Result.failure(it)) }
  }
}

/*
 * Requests the health tracker token from the backend through the auth API and wraps it in the
 * domain token type.
 */
package ru.evlarex.data.net.healthtracker

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.healthtracker.model.HealthTrackerTokenResponseDto
import ru.evlarex.domain.healthtracker.HealthTrackerAuthDataSource
import ru.evlarex.domain.healthtracker.model.HealthTrackerToken

internal class HealthTrackerAuthDataSourceImpl(
  private val authApi: HealthTrackerAuthApi,
) : HealthTrackerAuthDataSource, RetrofitDataSource {

  override suspend fun getToken(): HealthTrackerToken? {
    val result =
      executeWithResponse {
        authApi.getUserTokens()
      }

    // An absent response payload is treated as a backend error and thrown.
    val tokenDto =
      result.result
        ?: throw BackendFailure(
          message = "Property ${HealthTrackerTokenResponseDto::class.simpleName} is null",
        )

    // A payload without a token returns null instead, so callers can tell "no token" apart from a
    // failed call.
    return tokenDto.healthTrackerToken?.let(::HealthTrackerToken)
  }
}

/*
 * Outcome of a login attempt: Success carrying the response, or Retry carrying an OtpResult.
 */
package ru.evlarex.domain.auth.model

import ru.evlarex.domain.common.model.OtpResult

public sealed interface LoginResult {
    @JvmInline
    public value class Success(
        public val value: LoginResponse,
    ) : LoginResult

    @JvmInline
    public value class Retry(
        public val value: OtpResult,
    ) : LoginResult
}

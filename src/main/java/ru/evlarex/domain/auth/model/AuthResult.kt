/*
 * Outcome of starting authentication: a captcha must be solved first, a one-time code was sent, or
 * mobile ID produced a login response directly.
 */
package ru.evlarex.domain.auth.model

import ru.evlarex.domain.common.model.OtpResult

public sealed interface AuthResult {
    public data object CaptchaIsRequired : AuthResult

    @JvmInline
    public value class SentOtp(
        public val value: OtpResult,
    ) : AuthResult

    @JvmInline
    public value class LoggedInWithMobileId(
        public val value: LoginResponse,
    ) : AuthResult
}

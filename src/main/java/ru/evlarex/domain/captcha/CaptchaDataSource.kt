package ru.evlarex.domain.captcha

/**
 * Source of truth for whether a sign-in attempt for an email must pass a captcha.
 */
public interface CaptchaDataSource {

    public suspend fun isCaptchaRequired(email: String): Boolean
}

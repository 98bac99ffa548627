package ru.evlarex.domain.captcha

/**
 * Source of truth for whether a sign-in attempt for a phone number must pass a captcha.
 */
public interface CaptchaDataSource {

    public suspend fun isCaptchaRequired(phoneNumber: String): Boolean
}

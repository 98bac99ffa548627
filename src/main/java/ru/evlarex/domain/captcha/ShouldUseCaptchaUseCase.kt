/*
 * Declares the use case that maps a phone number to a captcha-required flag.
 */
package ru.evlarex.domain.captcha

import ru.evlarex.domain.FlowUseCase

public interface ShouldUseCaptchaUseCase : FlowUseCase<String, Boolean>

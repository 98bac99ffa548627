/*
 * Single-argument callback that routes a value into the auth view model's state by captureIdx.
 * Indices 0 and 1 store non-blank strings as the email and password errors, index 2 formats a
 * Duration into the OTP timeout text, and any other index logs a phone validation event and then
 * stores the phone error.
 */
package ru.dorretro.feature.onboarding.form.auth

import kotlin.time.Duration
import ru.evlarex.domain.analytics.models.events.LoginAnalytics
import ru.evlarex.domain.utils.DateTimeFormatUtils

internal class FormOnboardingAuthInputHandler(
    val model: FormOnboardingAuthViewModel,
    val captureIdx: Int,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (this.captureIdx) {
            0 -> if (value is String && value.isNotBlank()) model.state.emailState.emailError = value
            1 -> if (value is String && value.isNotBlank()) model.state.emailState.passwordError = value
            2 -> {
                // Index 2 expects a Duration; a value of any other type makes this cast throw
                // ClassCastException.
                val duration = (value as Duration)
                model.state.otpState.timeoutText = DateTimeFormatUtils.formatDuration(duration)
            }
            else -> if (value is String && value.isNotBlank()) {
                // The event is logged before the error is stored, and it carries the country code
                // from phoneMask, or null when no mask is set.
                model.analyticsLogger.logEvent(LoginAnalytics.phoneValidationError(model.state.phoneState.phoneMask?.countryCode))
                model.state.phoneState.phoneError = value
            }
        }
    }
}

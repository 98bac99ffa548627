/*
 * Steps of the auth form; the preview starts on Phone.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.runtime.Immutable

@Immutable
enum class FormOnboardingAuthContentState {
    Phone,
    Captcha,
    Otp,
    Email,
}

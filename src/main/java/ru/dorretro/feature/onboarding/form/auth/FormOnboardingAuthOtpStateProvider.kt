/*
 * Preview parameter provider typed for FormOnboardingAuthOtpState, meant to supply states to
 * Compose tooling previews of the OTP screen.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.feature.onboarding.form.auth.otp.FormOnboardingAuthOtpState

internal class FormOnboardingAuthOtpStateProvider : PreviewParameterProvider<FormOnboardingAuthOtpState> {

    override val values: Sequence<FormOnboardingAuthOtpState>
        get() = throw NullPointerException()
}

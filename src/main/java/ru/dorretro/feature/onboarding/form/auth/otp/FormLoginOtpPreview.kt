package ru.dorretro.feature.onboarding.form.auth.otp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import ru.dorretro.core.compose.theme.NpTheme

/** Preview of the one-time code step (step 4 of 4, loading), with callbacks that do nothing. */
@Composable
fun FormLoginOtpPreview() {
    NpTheme {
        FormOnboardingAuthOtpLayout(
            FormOnboardingAuthOtpStateImpl(SavedStateHandle(), 4, 4, { "" }, { true }),
            {},
            {},
            Modifier.fillMaxSize(),
        )
    }
}

package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthMobileIdState
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthMobileIdStateImpl

/** Preview of the Mobile ID sheet, shown with an SMS callback that does nothing. */
@Composable
fun FormAuthMobileIdBottomSheetPreview() {
    NpTheme {
        val data = remember { mutableStateOf<FormOnboardingAuthMobileIdState?>(FormOnboardingAuthMobileIdStateImpl {}) }
        FormOnboardingAuthMobileIdBottomSheet(data)
    }
}

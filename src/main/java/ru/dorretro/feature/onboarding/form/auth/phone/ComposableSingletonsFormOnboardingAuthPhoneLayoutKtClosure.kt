/*
 * Renders FormOnboardingAuthPhoneLayout with a fake phone state and no-op handlers for all six
 * callbacks.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.runtime.Composable

import ru.dorretro.feature.onboarding.form.auth.FakeOnboardingAuthDataProvider

class ComposableSingletonsFormOnboardingAuthPhoneLayoutKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passing true is the only difference from the sibling lambda class, which builds the same
        // state with false.
        val state = FakeOnboardingAuthDataProvider.createPhoneState(true)
        FormOnboardingAuthPhoneLayout(
            state,
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}

/*
 * Renders FormOnboardingAuthPhoneLayout with a fake phone state built from false, with every
 * callback left as a no-op.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.runtime.Composable

import ru.dorretro.feature.onboarding.form.auth.FakeOnboardingAuthDataProvider

class ComposableSingletonsFormOnboardingAuthPhoneLayoutKtLambda846835029x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This false flag is the only thing that sets this class apart from the closure class,
        // which passes true.
        val state = FakeOnboardingAuthDataProvider.createPhoneState(false)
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

/*
 * Shows FormOnboardingAuthOtpLayout filling all available space. Its state comes from
 * FakeOnboardingAuthDataProvider.createOtpState with an empty string and true, and its two
 * callbacks are built inside remember.
 */
package ru.dorretro.feature.onboarding.form.auth.otp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.dorretro.feature.onboarding.data.OnboardingLambda
import ru.dorretro.feature.onboarding.form.AuthActionCallback
import ru.dorretro.feature.onboarding.form.auth.FakeOnboardingAuthDataProvider

internal class ComposableSingletonsFormOnboardingAuthOtpLayoutKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val activeState = FakeOnboardingAuthDataProvider.createOtpState("", true)
        // The inline lambda below forwards each input value to this remembered instance. The same
        // instance is reused on every recomposition.
        val onChangeOtpInput = remember { OnboardingLambda(18) }
        val onSendOtpAgain = remember { AuthActionCallback(13) }

        FormOnboardingAuthOtpLayout(
            activeState,
            { onChangeOtpInput(it) },
            onSendOtpAgain,
            Modifier.fillMaxSize()
        )
    }
}

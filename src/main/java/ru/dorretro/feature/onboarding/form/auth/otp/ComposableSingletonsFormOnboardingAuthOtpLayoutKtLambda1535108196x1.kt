/*
 * Shows FormOnboardingAuthOtpLayout filling all available space. Its state is built from an empty
 * string and false, which makes it differ from the true variant only in that flag and in the
 * constructor arguments of its callbacks.
 */
package ru.dorretro.feature.onboarding.form.auth.otp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.dorretro.feature.onboarding.data.OnboardingLambda
import ru.dorretro.feature.onboarding.form.AuthActionCallback
import ru.dorretro.feature.onboarding.form.auth.FakeOnboardingAuthDataProvider

internal class ComposableSingletonsFormOnboardingAuthOtpLayoutKtLambda1535108196x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val inactiveState = FakeOnboardingAuthDataProvider.createOtpState("", false)
        // Because of remember, each callback object is built once for this call site and kept
        // across recompositions.
        val onChangeOtpInput = remember { OnboardingLambda(19) }
        val onSendOtpAgain = remember { AuthActionCallback(14) }

        FormOnboardingAuthOtpLayout(
            inactiveState,
            { onChangeOtpInput(it) },
            onSendOtpAgain,
            Modifier.fillMaxSize()
        )
    }
}

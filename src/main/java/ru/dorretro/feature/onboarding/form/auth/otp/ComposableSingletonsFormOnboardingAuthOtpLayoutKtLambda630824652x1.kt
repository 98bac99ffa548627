/*
 * Shows FormOnboardingAuthOtpLayout filling all available space. Its state is built from the
 * non-empty string "0:59" and false, which sets it apart from the two empty-string variants. The
 * callbacks are wrapped in remember in the same way.
 */
package ru.dorretro.feature.onboarding.form.auth.otp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.dorretro.feature.onboarding.data.OnboardingLambda
import ru.dorretro.feature.onboarding.form.AuthActionCallback
import ru.dorretro.feature.onboarding.form.auth.FakeOnboardingAuthDataProvider

internal class ComposableSingletonsFormOnboardingAuthOtpLayoutKtLambda630824652x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only the first argument is different from the false, empty-string variant.
        val timerState = FakeOnboardingAuthDataProvider.createOtpState("0:59", false)
        val onChangeOtpInput = remember { OnboardingLambda(20) }
        val onSendOtpAgain = remember { AuthActionCallback(15) }

        FormOnboardingAuthOtpLayout(
            timerState,
            { onChangeOtpInput(it) },
            onSendOtpAgain,
            Modifier.fillMaxSize()
        )
    }
}

/*
 * Wraps FormOnboardingScreenLambdas.formLambda in NpTheme with darkTheme fixed to false, so the
 * content always renders with the light theme.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsFormOnboardingScreenKtLambda1281478698x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(
            darkTheme = false,
            content = FormOnboardingScreenLambdas.formLambda,
        )
    }
}

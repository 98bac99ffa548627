package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Short form page wrapped in the app theme.
 */
internal class ComposableSingletonsFormOnboardingScreenKtLambda1822132891x1 : @Composable () -> Unit {
    /**
     * Passes false as the first theme argument, the same as every other themed wrapper here.
     */
    @Composable
    override fun invoke() {
        // Refers to the singleton object directly, so the same page lambda instance is reused
        // across calls.
        NpTheme(false, ComposableSingletonsFormOnboardingScreenKtLambda157527668x1)
    }
}

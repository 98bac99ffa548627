package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Children detail page wrapped in the app theme.
 */
internal class ComposableSingletonsFormOnboardingScreenKtLambda581829750x1 : @Composable () -> Unit {
    /**
     * Passes false as the first theme argument, like the other wrappers.
     */
    @Composable
    override fun invoke() {
        // Wraps the shared children detail singleton, so both refer to one instance.
        NpTheme(false, ComposableSingletonsFormOnboardingScreenKtLambda39558937x1)
    }
}

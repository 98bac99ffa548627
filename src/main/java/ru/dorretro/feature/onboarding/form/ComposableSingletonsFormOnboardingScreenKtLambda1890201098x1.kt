package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Top app bar icon wrapped in the app theme.
 */
internal class ComposableSingletonsFormOnboardingScreenKtLambda1890201098x1 : @Composable () -> Unit {
    /**
     * Passes false as the first theme argument, matching the other themed wrappers.
     */
    @Composable
    override fun invoke() {
        // Shows only the default top app bar icon, with no surrounding form.
        NpTheme(false, ComposableSingletonsFormOnboardingScreenKtLambda957977764x1)
    }
}

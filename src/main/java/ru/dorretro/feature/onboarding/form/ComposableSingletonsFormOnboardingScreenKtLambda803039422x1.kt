package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Psychological symptoms page wrapped in the app theme.
 */
internal class ComposableSingletonsFormOnboardingScreenKtLambda803039422x1 : @Composable () -> Unit {
    /**
     * Passes false as the first theme argument, like the other themed wrappers.
     */
    @Composable
    override fun invoke() {
        // Wraps the shared symptoms singleton rather than creating a new page lambda.
        NpTheme(false, ComposableSingletonsFormOnboardingScreenKtLambda979755631x1)
    }
}

/*
 * Composable lambda that draws the step progress indicator at step 1 of 4, with fixed values.
 */
package ru.dorretro.feature.onboarding.form.component

import androidx.compose.runtime.Composable

internal class ComposableSingletonsFormOnboardingProgressIndicatorKtLambda949626007x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FormOnboardingProgressIndicator(
            current = 1,
            total = 4,
        )
    }
}

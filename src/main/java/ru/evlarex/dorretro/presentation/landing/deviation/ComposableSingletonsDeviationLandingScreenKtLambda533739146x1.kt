/*
 * Renders the fake-data preview screen inside NpTheme, passing false as the theme's first
 * argument.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsDeviationLandingScreenKtLambda533739146x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The shared lambda is passed as it stands rather than wrapped again, so the preview
        // content is built in one place only.
        NpTheme(false, ComposableSingletonsDeviationLandingScreenKt.previewScreenLambda)
    }
}

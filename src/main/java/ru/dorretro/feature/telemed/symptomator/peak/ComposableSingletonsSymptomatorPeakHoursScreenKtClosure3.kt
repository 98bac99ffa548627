/*
 * Renders the screen preview inside NpTheme, passing false as its first argument. It can be used
 * wherever a composable () -> Unit is expected.
 */
package ru.dorretro.feature.telemed.symptomator.peak

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsSymptomatorPeakHoursScreenKtClosure3 : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        NpTheme(
            false,
            screenPreviewLambda
        )
    }
}

/*
 * Wraps ButtonSample8Content in an NpSurface colored with the background entry of the scheme that
 * NpTheme.getColors() returns.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpSurface
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsNpButtonSamplesKtLambda1618662193x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val colorScheme = NpTheme.getColors()
        NpSurface(color = colorScheme.background, content = ButtonSample8Content)
    }
}

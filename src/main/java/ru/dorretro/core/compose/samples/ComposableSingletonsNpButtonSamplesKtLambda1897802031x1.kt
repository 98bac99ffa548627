/*
 * Places ButtonSample32Content on an NpSurface colored with the background of the scheme from
 * NpTheme.getColors().
 */
package ru.dorretro.core.compose.samples

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpSurface
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsNpButtonSamplesKtLambda1897802031x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val colorScheme = NpTheme.getColors()
        NpSurface(color = colorScheme.background, content = ButtonSample32Content)
    }
}

/*
 * Puts a sample's content on an NpSurface and reads its background color from
 * NpTheme.colors.background whenever this lambda is composed.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpSurface
import ru.dorretro.core.compose.theme.NpTheme

internal val ComposableSingletonsNpButtonSamplesKtClosure26: @Composable () -> Unit = {
    NpSurface(
        backgroundColor = NpTheme.colors.background,
        content = ComposableSingletonsNpButtonSamplesKtClosure26Content
    )
}

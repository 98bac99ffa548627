/*
 * Shows the shared content `surfaceButtonSampleLast` on an NpSurface filled with the current
 * NpTheme surface color.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.runtime.Composer

import ru.dorretro.core.compose.NpSurfaceKt
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsNpButtonSamplesKtClosure17 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // This run reads the surface color from NpTheme.colors, so the background follows the
        // active theme.
        if ((int and 3) != 2 || !composer.skipping) {
            NpSurfaceKt.NpSurface(null, null, NpTheme.colors(composer).surface, 0L, 0f, 0f, `ComposableSingletons$NpButtonSamplesKt`.surfaceButtonSampleLast, composer, 12582912, 123)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

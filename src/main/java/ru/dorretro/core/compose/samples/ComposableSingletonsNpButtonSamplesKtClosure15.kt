/*
 * Places the shared content `surfaceButtonSampleFirst` on an NpSurface colored with the current
 * NpTheme surface color.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.runtime.Composer

import ru.dorretro.core.compose.NpSurfaceKt
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsNpButtonSamplesKtClosure15 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // The theme color is read on each run, so a theme change redraws the surface.
        if ((int and 3) != 2 || !composer.skipping) {
            NpSurfaceKt.NpSurface(null, null, NpTheme.colors(composer).surface, 0L, 0f, 0f, `ComposableSingletons$NpButtonSamplesKt`.surfaceButtonSampleFirst, composer, 12582912, 123)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

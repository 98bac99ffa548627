/*
 * Wraps the shared content `buttonSample42` in an NpSurface that uses the NpTheme surface color as
 * its background.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.runtime.Composer

import ru.dorretro.core.compose.NpSurfaceKt
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsNpButtonSamplesKtClosure16 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // When nothing changed and the composer is skipping, the surface is not redrawn.
        if ((int and 3) != 2 || !composer.skipping) {
            NpSurfaceKt.NpSurface(null, null, NpTheme.colors(composer).surface, 0L, 0f, 0f, `ComposableSingletons$NpButtonSamplesKt`.buttonSample42, composer, 12582912, 123)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Places surfaceContent367512451 inside an NpSurface coloured with the theme background, falling
 * back to composer.F() alone when changed's low two bits are 2 and j() is true.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.runtime.Composer
import ru.dorretro.core.compose.NpSurface
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsNpButtonSamplesKtLambda367512451x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && composer.j()) {
            composer.F()
        } else {
            // The colour is read through NpTheme.colors(composer) on each pass through this
            // branch; the class keeps no copy of it.
            NpSurface(
                null,
                null,
                NpTheme.colors(composer).background,
                0L,
                0f,
                0f,
                `ComposableSingletons$NpButtonSamplesKt`.surfaceContent367512451,
                composer, 12582912, 123
            )
        }
    }
}

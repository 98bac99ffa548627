/*
 * Wraps the shared surfaceContent219837744 in an NpSurface filled with the theme's background
 * colour. This happens unless the low two bits of changed equal 2 and composer.j() returns true,
 * in which case only composer.F() runs.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.runtime.Composer
import ru.dorretro.core.compose.NpSurface
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsNpButtonSamplesKtLambda219837744x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Worked values: changed = 6 gives 6 and 3 = 2, so j() decides the branch; changed = 1
        // gives 1, so the surface is always drawn.
        if ((changed and 0x3) == 2 && composer.j()) {
            composer.F()
        } else {
            NpSurface(
                null,
                null,
                NpTheme.colors(composer).background,
                0L,
                0f,
                0f,
                `ComposableSingletons$NpButtonSamplesKt`.surfaceContent219837744,
                composer, 12582912, 123
            )
        }
    }
}

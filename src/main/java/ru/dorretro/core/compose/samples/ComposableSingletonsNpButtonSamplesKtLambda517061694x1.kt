/*
 * Shows surfaceContent517061694 on an NpSurface with the theme background colour, following the
 * same bit test on changed and j() as the other surface wrappers.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.runtime.Composer
import ru.dorretro.core.compose.NpSurface
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Declared as a class rather than an object, so each instance is separate. It has no fields, so
 * every instance behaves alike.
 */
internal class ComposableSingletonsNpButtonSamplesKtLambda517061694x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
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
                `ComposableSingletons$NpButtonSamplesKt`.surfaceContent517061694,
                composer,
                12582912,
                123
            )
        }
    }
}

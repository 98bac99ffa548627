/*
 * Wraps the favourite-clinics screen in NpTheme, passing false as its first argument and, as its
 * content, a FavoriteClinicsScreenContent bound to the same fragment.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import ru.dorretro.core.compose.theme.NpTheme

internal class FavoriteClinicsThemeContent(val fragment: FavoriteClinicsFragment) :
    Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Same skip check as the screen content: only a low-bit value of 2 with a skipping
        // composer skips.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            NpTheme(
                false,
                ComposableLambdaKt.c(1714910426, true, FavoriteClinicsScreenContent(this.fragment), composer),
                composer,
                48,
            )
        }
    }
}

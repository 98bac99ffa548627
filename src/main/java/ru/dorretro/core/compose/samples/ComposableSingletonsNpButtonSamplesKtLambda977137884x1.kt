/*
 * Shows an NpRoundedButton with link colours, a 16f PaddingKt.f modifier and content from
 * buttonContent977137884. It only builds the surface after the changed bit test and j() check let
 * it through, and it creates ButtonClickHandler(24) only when composer.y() equals
 * Composer.Companion.a.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.ButtonClickHandler
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpRoundedButton

internal object ComposableSingletonsNpButtonSamplesKtLambda977137884x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && composer.j()) {
            composer.F()
        } else {
            // Called with the same values as the link compact sample (0L, 0L, 1572864, 63), so
            // both link samples get their colours from identical input.
            val colors: NpButtonColors =
                NpButtonDefaults.linkButtonColors(
                    0L,
                    0L,
                    composer,
                    1572864,
                    63
                )
            val modifier =
                PaddingKt.f(Modifier, 16f)
            composer.N(1849434622)
            var remembered = composer.y()
            // When y() returns anything other than the Composer.Companion.a marker, q is skipped
            // and that returned value becomes onClick directly.
            if (remembered == Composer.Companion.a) {
                remembered = ButtonClickHandler(24)
                composer.q(
                    remembered
                )
            }
            val onClick = remembered as Function0<Unit>
            composer.H()
            // The argument positions and final ints 54 and 988 match the NpCompactButton link
            // sample, so only the called function and the content differ.
            NpRoundedButton(
                onClick,
                modifier,
                false,
                false,
                null,
                colors,
                null,
                null,
                null,
                `ComposableSingletons$NpButtonSamplesKt`.buttonContent977137884,
                composer,
                54,
                988
            )
        }
    }
}

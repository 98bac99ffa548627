/*
 * Shows a compact button with outline colours, a 16f PaddingKt.f modifier and content from
 * buttonContent727362196. It creates ButtonClickHandler(22) only when composer.y() yields
 * Composer.Companion.a.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.ButtonClickHandler
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton

internal object ComposableSingletonsNpButtonSamplesKtLambda727362196x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && composer.j()) composer.F() else {
            val colors: NpButtonColors =
                NpButtonDefaults.outlineButtonColors(composer, 24576)
            val modifier = PaddingKt.f(Modifier, 16f)
            composer.N(1849434622)
            var remembered = composer.y()
            if (remembered == Composer.Companion.a) {
                remembered = ButtonClickHandler(22)
                composer.q(remembered)
            }
            val onClick = remembered as Function0<Unit>
            composer.H()
            // The arguments match the link compact sample except the colours, the content and the
            // last two ints, which are 438 and 984 here instead of 54 and 988.
            NpCompactButton(
                onClick, modifier, false, false, null, colors, null, null, null,
                `ComposableSingletons$NpButtonSamplesKt`.buttonContent727362196,
                composer, 438, 984
            )
        }
    }
}

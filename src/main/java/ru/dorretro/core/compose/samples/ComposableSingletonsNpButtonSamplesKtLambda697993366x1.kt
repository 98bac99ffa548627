/*
 * Shows a compact button with link colours, a modifier built from PaddingKt.f with 16f, and
 * content from buttonContent697993366. Its click handler comes from the composer: a fresh
 * ButtonClickHandler(21) is built only when composer.y() returns Composer.Companion.a.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.ButtonClickHandler
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton

internal object ComposableSingletonsNpButtonSamplesKtLambda697993366x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && composer.j()) {
            composer.F()
        } else {
            // The two 0L values and the flag ints go to linkButtonColors as they stand; the
            // returned colours are the only styling passed on.
            val colors: NpButtonColors = NpButtonDefaults.linkButtonColors(0L, 0L, composer, 1572864, 63)
            val modifier = PaddingKt.f(Modifier, 16f)
            // N with this key opens before the lookup, and H follows after the cast. The handler
            // lookup must stay between the pair; every button sample here uses the same key.
            composer.N(1849434622)
            var remembered = composer.y()
            if (remembered == Composer.Companion.a) {
                remembered = ButtonClickHandler(21)
                composer.q(remembered)
            }
            // The cast requires the value from y(), or the new handler, to be a Function0<Unit>,
            // otherwise it throws ClassCastException.
            val onClick = remembered as Function0<Unit>
            composer.H()
            NpCompactButton(
                onClick, modifier, false, false, null, colors, null, null, null,
                `ComposableSingletons$NpButtonSamplesKt`.buttonContent697993366,
                composer, 54, 988
            )
        }
    }
}

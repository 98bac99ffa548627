/*
 * Shows a full NpButton with outline colours and content from buttonContent795331808.
 * ButtonClickHandler(23) is created and stored through composer.q only when composer.y() returns
 * Composer.Companion.a; otherwise the returned object is used.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.ButtonClickHandler
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults

internal object ComposableSingletonsNpButtonSamplesKtLambda795331808x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && composer.j()) composer.F() else {
            val colors: NpButtonColors =
                NpButtonDefaults.outlineButtonColors(composer, 24576)
            // Built inside out: PaddingKt.f applies 16f to the bare Modifier, then SizeKt.d wraps
            // that result with 1.0f. This is the only sample that chains a second call onto the
            // modifier.
            val modifier = SizeKt.d(PaddingKt.f(Modifier, 16f), 1.0f)
            composer.N(1849434622)
            var remembered = composer.y()
            // Each button sample constructs its handler with its own number (21, 22, 23, 24), so
            // this one is told apart by 23.
            if (remembered == Composer.Companion.a) {
                remembered = ButtonClickHandler(23)
                composer.q(remembered)
            }
            val onClick = remembered as Function0<Unit>
            composer.H()
            NpButton(
                onClick, modifier, false, false, null, colors, null, null, null,
                `ComposableSingletons$NpButtonSamplesKt`.buttonContent795331808,
                composer, 438, 984
            )
        }
    }
}

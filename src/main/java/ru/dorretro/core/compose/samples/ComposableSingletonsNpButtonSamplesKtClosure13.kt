/*
 * Draws a FullWidthNpButton with colors from NpButtonDefaults.buttonColors, padding of 16 and the
 * shared label `buttonSample1`. Its click action is made once and then reused, and the whole body
 * is skipped when nothing changed.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpButtonKt
import ru.dorretro.core.compose.SampleClickAction

internal object ComposableSingletonsNpButtonSamplesKtClosure13 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs when the low two bits of changed are not 2 or the composer is not
        // skipping. In the other case skipToGroupEnd keeps what was drawn before.
        if ((changed and 3) != 2 || !composer.skipping) {
            val colors: NpButtonColors = NpButtonDefaults.buttonColors(0L, 0L, composer, 1572864, 63)
            val modifier = SizeKt.d(PaddingKt.padding(Modifier, 16), 1.0F)
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            // SampleClickAction(7) is created only while the slot still holds Composer.Empty.
            // Every later pass gets the stored instance back.
            if (remembered === Composer.Empty) {
                remembered = SampleClickAction(7)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<Unit>
            composer.endReplaceGroup()
            NpButtonKt.FullWidthNpButton(onClick, modifier, false, false, null, colors, null, null, null, `ComposableSingletons$NpButtonSamplesKt`.buttonSample1, composer, 54, 988)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

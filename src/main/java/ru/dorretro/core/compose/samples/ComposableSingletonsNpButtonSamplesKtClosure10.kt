/*
 * Draws a FullWidthNpButton with colors from NpButtonDefaults.buttonColors, padding of 16, a click
 * action that persists across recompositions, and the shared label `buttonSample10`; it is skipped
 * when nothing changed and the composer is skipping.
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

internal object ComposableSingletonsNpButtonSamplesKtClosure10 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            val colors: NpButtonColors = NpButtonDefaults.buttonColors(0L, 0L, composer, 1572864, 63)
            val modifier = SizeKt.d(PaddingKt.padding(Modifier, 16), 1.0F)
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            // On the first pass the remembered slot is empty, so SampleClickAction(6) is built and
            // stored. Later recompositions read back that same object, so the button sees an
            // unchanged onClick.
            if (remembered === Composer.Empty) {
                remembered = SampleClickAction(6)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<Unit>
            composer.endReplaceGroup()
            NpButtonKt.FullWidthNpButton(onClick, modifier, false, false, null, colors, null, null, null, `ComposableSingletons$NpButtonSamplesKt`.buttonSample10, composer, 54, 988)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

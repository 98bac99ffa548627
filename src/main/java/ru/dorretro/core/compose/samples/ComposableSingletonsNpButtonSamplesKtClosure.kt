/*
 * Draws a padded NpButton with the default button colors, a click action that persists across
 * recompositions, and the shared label `buttonSample29`; the body is skipped when nothing changed.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpButtonKt
import ru.dorretro.core.compose.SampleClickAction

internal object ComposableSingletonsNpButtonSamplesKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // If the low two bits of changed equal 2 and the composer is skipping, no input changed,
        // so the earlier output is kept through skipToGroupEnd.
        if ((changed and 3) != 2 || !composer.skipping) {
            val colors: NpButtonColors = NpButtonDefaults.defaultButtonColors(composer, 24576)
            val modifier = PaddingKt.padding(Modifier, 16)
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            // Composer.Empty appears only on this group's first composition, so the action is
            // created once and reused afterwards, keeping onClick the same instance for NpButton.
            if (remembered === Composer.Empty) {
                remembered = SampleClickAction(4)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<Unit>
            composer.endReplaceGroup()
            NpButtonKt.NpButton(onClick, modifier, false, false, null, colors, null, null, null, `ComposableSingletons$NpButtonSamplesKt`.buttonSample29, composer, 438, 984)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

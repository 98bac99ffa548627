/*
 * Draws the same timer sample as the closure variant but with the alternative colours from
 * InAppCustomTimerDefaults.altColors and a different ActionCallback argument; the callback is
 * again remembered once within its replace group.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import ru.dorretro.feature.diaries.tabs.add.instruction.ActionCallback

internal class ComposableSingletonsInAppCustomTimerKtLambda1109527582x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11 != 0b10) || !composer.skipping) {
            // callback is created once and kept across recompositions
            composer.startReplaceGroup(1849434622)
            var onTimeExpired = composer.rememberedValue()
            if (onTimeExpired == Composer.Empty) {
                onTimeExpired = ActionCallback(19)
                composer.updateRememberedValue(onTimeExpired)
            }
            @Suppress("UNCHECKED_CAST")
            val onTimeExpiredCallback = onTimeExpired as () -> Unit
            // endReplaceGroup must pair with the start above before InAppCustomTimer runs, so the
            // timer's own groups are not nested inside the remembered slot's group.
            composer.endReplaceGroup()
            InAppCustomTimer(
                "",
                onTimeExpiredCallback,
                null,
                InAppCustomTimerDefaults.altColors(composer),
                composer,
                54,
                4
            )
        } else composer.skipToGroupEnd()
    }
}

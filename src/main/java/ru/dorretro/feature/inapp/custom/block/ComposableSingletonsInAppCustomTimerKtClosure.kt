/*
 * Draws one fixed InAppCustomTimer sample with no colour set, wiring an ActionCallback as its
 * expiry handler. The callback sits in a replace group's remembered slot, so recompositions reuse
 * the first instance.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import ru.dorretro.feature.diaries.tabs.add.instruction.ActionCallback

internal class ComposableSingletonsInAppCustomTimerKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11 != 0b10) || !composer.skipping) {
            // callback is created once and kept across recompositions
            composer.startReplaceGroup(1849434622)
            var onTimeExpired = composer.rememberedValue()
            // Composer.Empty marks a slot never written, which happens only on the first pass
            // through this group.
            if (onTimeExpired == Composer.Empty) {
                onTimeExpired = ActionCallback(18)
                composer.updateRememberedValue(onTimeExpired)
            }
            // The unchecked cast requires ActionCallback to be a () -> Unit; the stored object is
            // passed on as is.
            @Suppress("UNCHECKED_CAST")
            val onTimeExpiredCallback = onTimeExpired as () -> Unit
            composer.endReplaceGroup()
            InAppCustomTimer(
                "",
                onTimeExpiredCallback,
                null,
                null,
                composer,
                54,
                12
            )
        } else composer.skipToGroupEnd()
    }
}

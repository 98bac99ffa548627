/*
 * Renders EditFeedbackCongratsScreen with analyticsEnabled true, driven by a Composer and a change
 * mask, and remembers ActionCallback(10) as the dismiss callback.
 */
package ru.dorretro.feature.feedback.edit.congratulations

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import ru.dorretro.feature.diaries.tabs.add.instruction.ActionCallback

internal class ComposableSingletonsEditFeedbackCongratsScreenKtLambda1154793579x1 : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // Skips this pass when the change mask's low two bits are 2 and the composer allows skipping.
    if ((changed and 0x3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceGroup(1849434622)
      var remembered = composer.rememberedValue()
      // The callback is built only while the slot still holds Composer.Empty, so later
      // recompositions pass the identical instance.
      if (remembered === Composer.Empty) {
        remembered = ActionCallback(10)
        composer.updateRememberedValue(remembered)
      }
      val onDismiss = remembered as Function0<Unit>
      composer.endReplaceGroup()
      EditFeedbackCongratsScreen(
          onDismiss = onDismiss,
          analyticsEnabled = true,
          modifier = SizeKt.c,
          composer = composer,
          changed = 438
        )
    }
  }
}

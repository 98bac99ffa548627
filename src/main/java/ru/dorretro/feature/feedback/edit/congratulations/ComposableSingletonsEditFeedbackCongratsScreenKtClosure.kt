/*
 * Renders EditFeedbackCongratsScreen with analyticsEnabled set to false, driven by a Composer and
 * a change mask.
 */
package ru.dorretro.feature.feedback.edit.congratulations

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import ru.dorretro.feature.diaries.tabs.add.instruction.ActionCallback

internal class ComposableSingletonsEditFeedbackCongratsScreenKtClosure : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // When the low two bits of changed equal 2 and the composer is skipping, no input changed, so
    // the group is skipped and the last output is kept.
    if ((changed and 0x3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceGroup(1849434622)
      var remembered = composer.rememberedValue()
      // Composer.Empty appears only on the first pass, so ActionCallback(9) is stored then and
      // onDismiss stays the same object afterwards.
      if (remembered === Composer.Empty) {
        remembered = ActionCallback(9)
        composer.updateRememberedValue(remembered)
      }
      val onDismiss = remembered as Function0<Unit>
      composer.endReplaceGroup()
      EditFeedbackCongratsScreen(
          onDismiss = onDismiss,
          analyticsEnabled = false,
          modifier = SizeKt.c,
          composer = composer,
          changed = 438
        )
    }
  }
}

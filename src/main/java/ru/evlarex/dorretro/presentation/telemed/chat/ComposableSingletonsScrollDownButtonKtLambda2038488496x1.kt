/*
 * Composable lambda that draws a ScrollDownButton with a fixed count of 5 and 12 dp padding at end
 * and bottom. It reuses one remembered click handler across recompositions.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.telemed.TelemedLambdaFactory

internal class ComposableSingletonsScrollDownButtonKtLambda2038488496x1 : (Composer, Int) -> Unit {
  override fun invoke(c: Composer, changed: Int) {
    // Work is skipped only when the changed bits mark the inputs as unchanged and the composer
    // allows skipping; otherwise the button is composed.
    if ((changed and 3) != 2 || !c.skipping) {
      c.startReplaceGroup(1849434622)
      var remembered = c.rememberedValue()
      // TelemedLambdaFactory(3) is built only when nothing is stored yet. Later recompositions
      // reuse the same instance, so the onClick passed to the button keeps its identity.
      if (remembered === Composer.Empty) {
        remembered = TelemedLambdaFactory(3)
        c.updateRememberedValue(remembered)
      }
      @Suppress("UNCHECKED_CAST")
      val onClick = remembered as () -> Unit
      c.endReplaceGroup()
      ScrollDownButton(
        5,
        true,
        onClick,
        Modifier.padding(end = 12.dp, bottom = 12.dp),
        c,
        3510,
        0,
      )
    } else {
      c.skipToGroupEnd()
    }
  }
}

/*
 * Renders the long-label AppointmentBtn with the third argument true, a remembered action built
 * from 24 and a full-width modifier padded 16dp.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.bottomsheet.BottomSheetAction

internal class ComposableSingletonsAppointmentBtnKtLambda2092335891x1 : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // remember creates the action once and reuses it for as long as this lambda stays in
    // composition.
    val click = remember { BottomSheetAction(24) }

    AppointmentBtn(
      "Записаться на прием",
      "Клиника перезвонит в течение 10 минут",
      true,
      click,
      Modifier.fillMaxWidth(1f).padding(16.dp),
      0.dp,
      0.dp
    )
  }
}

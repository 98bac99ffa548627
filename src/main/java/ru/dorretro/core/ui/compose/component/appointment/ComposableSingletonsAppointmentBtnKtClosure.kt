/*
 * Renders one AppointmentBtn with the longer Russian label, a fixed subtitle, the flag false, a
 * remembered click action and a full-width modifier padded 16dp.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.bottomsheet.BottomSheetAction

internal class ComposableSingletonsAppointmentBtnKtClosure : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // remember returns this same action on every recomposition instead of creating a new one.
    val click = remember { BottomSheetAction(22) }

    AppointmentBtn(
      "Записаться на прием",
      "Клиника перезвонит в течение 10 минут",
      false,
      click,
      Modifier.fillMaxWidth(1f).padding(16.dp),
      0.dp,
      0.dp
    )
  }
}

/*
 * Renders AppointmentDate for today's date with a remembered click action and 16dp padding.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import ru.evlarex.domain.common.model.AppDate
import ru.dorretro.core.ui.bottomsheet.BottomSheetAction

internal class ComposableSingletonsAppointmentDateKtClosure : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // Unlike the click action, this is not remembered, so it is rebuilt from the device clock on
    // each recomposition and follows the current day.
    val date = AppDate(LocalDate.now())

    val click = remember { BottomSheetAction(26) }

    AppointmentDate(date, click, Modifier.padding(16.dp))
  }
}

/*
 * Renders a single hint by passing the gray AppointmentHintModel to AppointmentHintByModel, inset
 * 16dp on every side, with no click action or state.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.model.AppointmentHintModel

internal class ComposableSingletonsAppointmentHintKtClosure : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    AppointmentHintByModel(AppointmentHintModel.gray(), Modifier.padding(16.dp))
  }
}

/*
 * Renders a yellow AppointmentHintCard holding a single hint from greenOrYellow(false), with 16dp
 * padding on every side.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.model.AppointmentHintModel

internal class ComposableSingletonsAppointmentHintCardKtLambda819266451x1 : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // Yellow is given directly as the card color rather than taken from the hint in the list.
    AppointmentHintCard(
      AppointmentHintCardModel(listOf(AppointmentHintModel.greenOrYellow(false)), AppointmentHintCardColor.Yellow),
      Modifier.padding(16.dp)
    )
  }
}

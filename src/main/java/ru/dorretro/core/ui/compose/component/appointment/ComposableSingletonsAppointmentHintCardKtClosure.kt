/*
 * Renders a green AppointmentHintCard holding two hints, the gray one followed by the green one,
 * with 16dp padding.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.model.AppointmentHintModel

internal class ComposableSingletonsAppointmentHintCardKtClosure : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    val hints = listOf(AppointmentHintModel.gray(), AppointmentHintModel.green())

    // The card color is passed apart from the hints, so Green does not depend on which hints the
    // list holds.
    AppointmentHintCard(AppointmentHintCardModel(hints, AppointmentHintCardColor.Green), Modifier.padding(16.dp))
  }
}

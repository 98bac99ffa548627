/*
 * Renders AppointmentInfoTitle with a fixed patient-data heading and 32 dp of vertical padding,
 * packaged as a composable function object that takes no arguments.
 */
package ru.dorretro.feature.appointment.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ComposableSingletonsAppointmentInfoTitleKtLambda112028655x1 internal constructor() : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    AppointmentInfoTitle("Данные пациента", Modifier.padding(vertical = 32.0.dp))
  }
}

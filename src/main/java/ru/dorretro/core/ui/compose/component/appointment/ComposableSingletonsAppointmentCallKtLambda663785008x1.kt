/*
 * Renders AppointmentCall with a remembered BottomSheetAction(25) as its click and 16dp padding on
 * all sides.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.bottomsheet.BottomSheetAction

internal class ComposableSingletonsAppointmentCallKtLambda663785008x1 : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // remember keeps this one action instance across recompositions.
    val click = remember { BottomSheetAction(25) }

    AppointmentCall(click, Modifier.padding(16.dp))
  }
}

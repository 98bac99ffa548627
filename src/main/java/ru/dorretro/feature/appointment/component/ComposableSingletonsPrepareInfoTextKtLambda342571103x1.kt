/*
 * Renders PrepareInfoText using the appointment preparation string resource, full width with 16 dp
 * padding, and a click callback. The callback is a SelectServiceAction built once and cast to a
 * no-argument function.
 */
package ru.dorretro.feature.appointment.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.appointment.clinic.selectservice.component.SelectServiceAction
import ru.evlarex.dorretro.R

private class ComposableSingletonsPrepareInfoTextKtLambda342571103x1 internal constructor() : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val text = stringResource(R.string.appointment_prepare_info)
    // remember keeps one callback instance across recompositions, so PrepareInfoText receives an
    // unchanged onClick each time.
    val onClick = remember { SelectServiceAction(4) } as () -> Unit
    PrepareInfoText(text, Modifier.fillMaxWidth(1.0f).padding(16.0.dp), onClick)
  }
}

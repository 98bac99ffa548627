/*
 * Draws the appointment flow's top app bar, with a title read from the given string resource and a
 * back button whose taps go straight to onBackClick.
 */
package ru.dorretro.feature.appointment.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

@Composable
internal fun AppointmentFlowAppBar(
  @StringRes titleRes: Int,
  onBackClick: () -> Unit,
) {
  NpTopAppBar(
    title = {
      Text(
        text = stringResource(titleRes),
        modifier = Modifier.fillMaxWidth(),
      )
    },
    navigationIcon = {
      NpTopAppBarDefaults.TopAppBarBackButton(onClick = onBackClick)
    },
  )
}

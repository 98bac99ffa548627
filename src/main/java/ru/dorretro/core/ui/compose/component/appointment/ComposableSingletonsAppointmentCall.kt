@file:JvmName("ComposableSingletonsAppointmentCall")

package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.filled.Phone_24
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/** Button content: phone icon followed by the label with its first letter in title case. */
@JvmField
val callButtonContent: @Composable RowScope.() -> Unit = {
  Icon(imageVector = NpIcons24.Filled.Phone_24, contentDescription = null)
  Spacer(modifier = Modifier.size(4.dp))
  Text(
    text = stringResource(R.string.np_appointment_btn_call).replaceFirstChar { it.titlecase() },
    style = NpTheme.typography.button
  )
}

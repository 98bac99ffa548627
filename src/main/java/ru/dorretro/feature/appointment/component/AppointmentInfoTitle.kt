/*
 * Shows heading text in the theme's title style and colour, inset 24 dp at each side.
 */
package ru.dorretro.feature.appointment.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

@Composable
internal fun AppointmentInfoTitle(
  text: String,
  modifier: Modifier = Modifier,
) {
  Text(
    text = text,
    modifier = modifier.padding(horizontal = 24.dp),
    style = NpTheme.typography.title,
    color = NpTheme.colors.titleText,
  )
}

/*
 * Shows a string in the bold subhead style with the active content color, leaving all layout to
 * the caller's modifier.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.theme.NpTheme

@Composable
internal fun BookingText(text: String, modifier: Modifier) {
  Text(
    text = text,
    modifier = modifier,
    color = NpTheme.colors.activeContent,
    style = NpTheme.typography.subhead2Bold,
  )
}

/*
 * Shows a booking title in the on-surface color. It picks the large body style when the content
 * width, converted from pixels to dp with the current density, exceeds the compact threshold, and
 * the medium style otherwise.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.LocalContentSize
import ru.dorretro.core.compose.theme.NpTheme

val compactWidthThreshold = 361.dp

@Composable
fun BookingTitle(
  text: String,
  modifier: Modifier,
) =
    Text(
      text = text,
      modifier = modifier,
      color = NpTheme.colors.onSurface,
      style =
          when (LocalDensity.current.run { LocalContentSize.current.width.toDp() } > compactWidthThreshold) {
            // A width of exactly 361dp is not greater than the threshold, so it still gets the
            // medium style.
            true -> NpTheme.typography.bodyLargeHigh
            false -> NpTheme.typography.bodyMediumHigh
          },
    )

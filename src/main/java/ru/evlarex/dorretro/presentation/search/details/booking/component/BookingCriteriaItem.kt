/*
 * Draws one tappable booking criterion as a full-width bordered row. The row holds a leading icon
 * from the criterion, its string-resource label taking the remaining width, and an optional
 * trailing slot. The checked flag controls both look and behavior: it switches the icon and text
 * between the active and idle colors and turns the click handler on or off.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun BookingCriteriaItem(
  criteria: BookingCriteria,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  checked: Boolean = true,
  content: @Composable (() -> Unit)? = null,
) {
  // Clicks are enabled only while checked, so an unchecked row ignores taps. Padding is applied
  // after clickable, so the inner 16 by 12 dp padding still falls inside the touch area.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .heightIn(min = 64.dp)
      .surfaceWithColors(
        4.dp,
        RoundedCornerShape(8.dp),
        Color.Transparent,
        Color.Transparent,
        BorderStroke(1.dp, NpTheme.colors.idleFill),
      )
      .clickable(
        enabled = checked,
        onClick = onClick,
      )
      .padding(horizontal = 16.dp, vertical = 12.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      imageVector = criteria.icon,
      contentDescription = null,
      modifier = Modifier.Companion.size(24.dp),
      tint = if (checked) NpTheme.colors.primaryFill else NpTheme.colors.additionalIdleContent,
    )

    val text = stringResource(criteria.textRes)

    // Weight 1f makes the label absorb the free width, pushing any content to the row's end.
    Text(
      text = text,
      color = if (checked) NpTheme.colors.onSurface else NpTheme.colors.additionalIdleContent,
      style = NpTheme.typography.headline3Bold,
      modifier = Modifier.Companion.weight(1f),
    )

    content?.invoke()
  }
}

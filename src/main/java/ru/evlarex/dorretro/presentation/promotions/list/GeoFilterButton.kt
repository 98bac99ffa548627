/*
 * Draws a rounded, outlined, clickable pill that pairs a map-pin icon with the region selector
 * label. GeoFilterButton lays out the row and hands the icon to IconWithBadgeCounter. That
 * function puts a numeric badge on the icon's top-end corner only when the count is positive.
 * Colours and text styles come from NpTheme.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Shared so the background, border and clip all use the same 16dp corners and line up.
 */
private val buttonShape = RoundedCornerShape(16.dp)

/**
 * Clip comes before clickable, so the ripple stays inside the rounded shape. The icon box has no
 * end padding and the text has only end padding, so the 2dp gap sits between them.
 */
@Composable
fun GeoFilterButton(
  count: Int,
  onClick: () -> Unit
) = Row(
  modifier = Modifier
    .background(NpTheme.colors.surface, buttonShape)
    .border(1.dp, NpTheme.colors.outline, buttonShape)
    .clip(buttonShape)
    .clickable(onClick = onClick),
  verticalAlignment = Alignment.CenterVertically,
  horizontalArrangement = Arrangement.spacedBy(2.dp)
) {
  IconWithBadgeCounter(count = count)
  Text(
    text = stringResource(R.string.promo_geolocation_region_selector),
    color = NpTheme.colors.text,
    style = NpTheme.typography.labelLarge,
    modifier = Modifier.padding(end = 12.dp)
  )
}

@Composable
fun IconWithBadgeCounter(count: Int) = Box(
  modifier = Modifier.padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
  contentAlignment = Alignment.Center
) {
  Icon(
    painter = painterResource(R.drawable.map_pins),
    contentDescription = null,
    tint = NpTheme.colors.icon
  )
  // A zero or negative count shows the bare icon; for example, a count of 3 draws a badge reading
  // "3".
  if (count > 0) {
    Badge(
      modifier = Modifier
        .align(Alignment.TopEnd)
        .offset(2.dp, 4.dp)
        .border(1.dp, NpTheme.colors.surface, CircleShape),
      containerColor = NpTheme.colors.badge
    ) {
      Text(
        text = count.toString(),
        color = NpTheme.colors.surface,
        style = NpTheme.typography.labelSmall
      )
    }
  }
}

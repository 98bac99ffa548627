/*
 * Draws a horizontal line as a Box. Its height is the given thickness and its colour defaults to
 * the theme divider colour. The caller's modifier is applied first, so padding narrows the line
 * instead of surrounding it.
 */
package ru.dorretro.feature.appointment.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

@Composable() public fun InfoListDivider(
  modifier: Modifier = Modifier,
  thickness: Dp = 1.0.dp,
  color: Color = NpTheme.colors.divider,
) {
  // Because fillMaxWidth follows the caller's modifier, horizontal padding of 8 dp on a 360 dp
  // parent yields a 344 dp line. The background is painted only over that inset area.
  Box(
    modifier = modifier
      .fillMaxWidth(1.0f)
      .height(thickness)
      .background(color, RectangleShape),
  )
}

/*
 * Supplies the content of an action button as an object that can be passed wherever a composable
 * RowScope slot is expected. Its invoke lays out a full-width box with a centered row and an
 * optional icon pinned to the end, all tinted white.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Content of the large action button: a centered row with an optional leading icon and the text,
 * plus an optional trailing icon pinned to the end.
 */
internal class DorretroPlusScreenDorretroPlusActionButtonClosure(
  val textRes: Int,
  val trailingIconRes: Int?,
  val leadingIconRes: Int?,
) : @Composable (RowScope) -> Unit {

  @Composable
  override fun invoke(scope: RowScope) {
    // The full width lets the trailing icon sit at the far edge as a child of the box rather than
    // of the row, so the text stays centered whether or not it is present.
    Box(modifier = Modifier.fillMaxWidth()) {
      Row(
        modifier = Modifier.align(Alignment.Center),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // A null id draws nothing, and spacedBy puts the 8.dp gap only between children that
        // exist, so text alone gets no gap.
        leadingIconRes?.let {
          Icon(
            painter = painterResource(it),
            contentDescription = null,
            tint = Color.White,
          )
        }
        Text(text = stringResource(textRes))
      }
      // Because it is drawn after the row, a text long enough to reach the end is painted under
      // this icon.
      trailingIconRes?.let {
        Icon(
          painter = painterResource(it),
          contentDescription = null,
          modifier = Modifier.align(Alignment.CenterEnd),
          tint = Color.White,
        )
      }
    }
  }
}

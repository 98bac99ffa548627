/*
 * Draws a fixed card: a row of five star icons, the given text held to exactly three lines, and a
 * one-line caption taken from resources. The class is itself a composable lambda, so an instance
 * can be passed as any @Composable () -> Unit content slot, where calling it renders the card.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

internal class TelemedDoctorsPromoSplitItemAdapterDoctorResponseClosure1x1(val text: String) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Column(
      modifier = Modifier.padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // five-star rating row
      Row {
        // The star count is always five and does not depend on any input.
        repeat(5) {
          Icon(
            painter = painterResource(R.drawable.ic_star),
            contentDescription = null,
            tint = NpTheme.colors.ratingStar,
            modifier = Modifier.size(16.dp),
          )
        }
      }

      Text(
        text = text,
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.body,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        minLines = 3,
      )

      Text(
        text = stringResource(R.string.home_result_warning),
        color = NpTheme.colors.textSecondary,
        style = NpTheme.typography.caption,
        maxLines = 1,
        minLines = 1,
      )
    }
  }
}

/*
 * Lays out the expiring points sheet. It shows a decorated sheet with a title and dismiss
 * handling, then a description. After that comes one row per transaction, made of a formatted date
 * and a red coin chip, and each row is followed by a divider. Values are converted to strings
 * before they reach the row composable, so the row renders only text.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.points.model.ExpirePoints
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.component.coins.CoinChip
import ru.dorretro.core.ui.compose.component.coins.NpCoinDefaults

@Composable
fun ExpiringPointsBottomSheetScreen(
  data: ExpirePoints,
  close: () -> Unit,
  modifier: Modifier
) = BottomSheetDecoration(
  title = stringResource(R.string.profile_expiry_screen_title),
  modifier = modifier,
  onDismiss = close
) {
  Text(
    text = stringResource(R.string.profile_expiry_screen_description),
    style = NpTheme.typography.body,
    color = NpTheme.colors.textPrimary,
    modifier = Modifier.padding(horizontal = 16.dp)
  )
  // If the transactions list is empty, the sheet shows only the title and the description.
  data.transactions.forEach {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
      // A transaction whose date is null shows an empty date text instead of failing. Points are
      // shown using their plain toString form.
      ExpirePointsTransaction(
        date = it.date.date?.format(DateTimeFormatUtils.formatter.value) ?: "",
        points = it.points.toString(),
        modifier = Modifier.fillMaxWidth()
      )
      HorizontalDivider(color = NpTheme.colors.divider)
    }
  }
}

@Composable
fun ExpirePointsTransaction(
  date: String,
  points: String,
  modifier: Modifier
) {
  // The padding is added after the caller's modifier, so a fillMaxWidth row keeps its full width
  // and the vertical padding sits inside it.
  Row(
    modifier = modifier
      .padding(top = 16.dp, bottom = 17.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(16.dp)
  ) {
    // weight(1f) gives the date all the width the chip does not use, which pushes the chip to the
    // end of the row. A long date wraps instead of squeezing the chip.
    Text(
      text = date,
      style = NpTheme.typography.body,
      color = NpTheme.colors.textPrimary,
      modifier = Modifier
        .weight(1f)
    )
    CoinChip(
      points = points,
      colors = NpCoinDefaults.red()
    )
  }
}

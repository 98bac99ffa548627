/*
 * Renders the delayed-points sheet content. DelayedPointsBottomSheetScreen puts a description and
 * one block per transaction inside the shared bottom-sheet decoration, whose dismiss calls close.
 * DelayedPointsTransactionRow draws an optional date, an optional title and one line per event,
 * with that event's points in a yellow coin chip. Data flows one way from DelayedPoints, and close
 * is the only callback.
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
import ru.evlarex.domain.points.model.DelayedPoints
import ru.evlarex.domain.points.model.DelayedPointsTransaction
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.component.coins.CoinChip
import ru.dorretro.core.ui.compose.component.coins.NpCoinDefaults

/**
 * The caller's modifier goes to the decoration, so the scroll and insets set by the fragment apply
 * to the whole sheet, title included.
 */
@Composable
fun DelayedPointsBottomSheetScreen(
  data: DelayedPoints,
  close: () -> Unit,
  modifier: Modifier
) = BottomSheetDecoration(
  title = stringResource(R.string.profile_delayed_points_screen_title),
  modifier = modifier,
  onDismiss = close
) {
  Text(
    text = stringResource(R.string.profile_delayed_points_screen_description),
    style = NpTheme.typography.body,
    color = NpTheme.colors.textPrimary,
    modifier = Modifier.padding(horizontal = 16.dp)
  )
  // One block plus divider per transaction, in list order.
  data.transactions.forEach {
    // The padding is on the wrapper, so the divider is inset by 16 dp on each side along with the
    // row.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
      DelayedPointsTransactionRow(
        transaction = it,
        modifier = Modifier.fillMaxWidth()
      )
      HorizontalDivider(color = NpTheme.colors.divider)
    }
  }
}

/**
 * One delayed transaction: its date and title, then each of its entries with the points it brings.
 */
@Composable
fun DelayedPointsTransactionRow(
  transaction: DelayedPointsTransaction,
  modifier: Modifier
) {
  // The padding is 16 dp at the top and 17 dp at the bottom, with 8 dp between the children. A
  // missing date or title adds no gap.
  Column(
    modifier = modifier.padding(top = 16.dp, bottom = 17.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    // A missing date or one that cannot be converted to a local date shows nothing.
    val date = transaction.date?.date?.format(DateTimeFormatUtils.formatter.value)
    // The date line is drawn only when formatting gave a string.
    if (date != null) {
      Text(
        text = date,
        style = NpTheme.typography.caption,
        color = NpTheme.colors.textSecondary
      )
    }
    // A null title is skipped.
    transaction.title?.let {
      Text(
        text = it,
        style = NpTheme.typography.body,
        color = NpTheme.colors.textPrimary
      )
    }
    // Events are drawn in list order. An empty list leaves only the date and title.
    transaction.events.forEach { event ->
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
      ) {
        // Weight 1f pushes the chip to the end of the row.
        Text(
          text = event.title,
          style = NpTheme.typography.body,
          color = NpTheme.colors.textPrimary,
          modifier = Modifier.weight(1f)
        )
        // The points are shown as plain toString text, e.g. 150 shows as "150" with no grouping or
        // sign added.
        CoinChip(
          points = event.points.toString(),
          colors = NpCoinDefaults.yellow()
        )
      }
    }
  }
}

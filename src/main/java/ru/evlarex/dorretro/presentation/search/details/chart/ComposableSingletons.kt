/*
 * Keeps four composable content lambdas as fields of one object, so each lambda is built once and
 * the same instance is reused wherever it is passed as a slot. Text is read through
 * stringResource, and legendItems has a RowScope receiver, so it can only be invoked inside a
 * Row-like scope.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

internal object `ComposableSingletons$PricesChartActivityKt` {
  /**
   * stringResource resolves during composition, so the title follows the current configuration.
   */
  public val titleText: @Composable () -> Unit = {
    Text(text = stringResource(R.string.sets_chart_title))
  }

  public val chartIcon: @Composable () -> Unit = {
    ChartIcon()
  }

  public val captionText: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.sets_caption),
      color = NpTheme.colors.color,
      style = NpTheme.typography.textStyle,
      modifier = Modifier.padding(horizontal = 4.dp),
    )
  }

  // Legend entries in the order of the price categories: low, good, high
  public val legendItems: @Composable RowScope.() -> Unit = {
    LegendText(stringResource(R.string.sets_low))
    LegendText(stringResource(R.string.sets_good))
    LegendText(stringResource(R.string.sets_high))
  }
}

/*
 * Draws the price chart section from the chart's own UiState, which is separate from the screen
 * state: a centred spinner while loading, an error handler wired to onRetry on failure, and, once
 * loaded, a header row above a bar chart with a range slider. The header holds the title and the
 * selected price range. That range is read from the PriceFilterData captured when this instance
 * was built, not from the chart state, so the caption shows whatever selection data held at
 * construction.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.component.chart.BarChartWithRangeSlider
import ru.dorretro.core.ui.compose.component.chart.BarChartWithRangeSliderState
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.dorretro.R

@Suppress(
  "UNCHECKED_CAST",
)
internal class PriceFilterScreenPriceFilterContentClosure2x3(
  val onRetry: () -> Unit,
  val data: PriceFilterData,
) : @Composable (UiState<BarChartWithRangeSliderState<PricesChartGroup>>) -> Unit {
  @Composable
  override operator fun invoke(
    state: UiState<BarChartWithRangeSliderState<PricesChartGroup>>,
  ) {
    when (state) {
      UiState.Loading -> {
        // fillMaxWidth followed by wrapContentWidth centres the indicator horizontally within the
        // full row width.
        NpCircularProgressIndicator(modifier = Modifier.fillMaxWidth().wrapContentWidth())
      }
      is UiState.Content -> {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
          Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // weight(1f) gives the title all the width left over, which pushes the range caption
            // to the end of the row.
            Text(
              text = stringResource(R.string.booking_price_filter_title),
              modifier = Modifier.weight(1f),
              color = NpTheme.colors.textPrimary,
              style = NpTheme.typography.headline,
            )
            // The first and second values of selectedPriceRange fill the range string's two format
            // arguments, in that order.
            Text(
              text = stringResource(R.string.booking_price_filter_range, data.selectedPriceRange.first, data.selectedPriceRange.second),
              modifier = Modifier.padding(start = 10.dp),
              color = NpTheme.colors.textPrimary,
              style = NpTheme.typography.caption,
            )
          }
          // systemGestureExclusion stops system edge gestures from taking drags on the slider. It
          // comes before padding in the chain, so the excluded area includes the 16dp horizontal
          // padding.
          BarChartWithRangeSlider(
            state.data,
            Modifier.systemGestureExclusion().padding(horizontal = 16.dp),
          )
        }
      }
      is UiState.Error -> {
        // Only horizontal padding is applied here, which lines the error up with the header and
        // chart insets.
        UniversalErrorHandler(
          state.throwable,
          Modifier.padding(horizontal = 16.dp),
          onRetry,
        )
      }
    }
  }
}

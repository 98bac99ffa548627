/*
 * Renders the chart area of a selectable chart section from a UiState. Content shows a bar chart
 * with a range slider, Loading shows a centred spinner, and Error shows an error handler whose
 * retry goes back to the section's onRetryClick.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.component.chart.BarChartWithRangeSlider
import ru.dorretro.core.ui.compose.component.chart.BarChartWithRangeSliderState
import ru.dorretro.core.ui.model.UiState

internal class FilterContentSelectableChartSectionClosure1x3(
    private val section: FilterSection.SelectableChartSection,
) : @Composable (UiState<BarChartWithRangeSliderState<PricesChartGroup>>) -> Unit {

    @Composable
    override fun invoke(state: UiState<BarChartWithRangeSliderState<PricesChartGroup>>) {
        when (state) {
            is UiState.Content -> {
                // systemGestureExclusion comes before padding, so the excluded area covers the
                // full bounds including the 16 dp side margins. Dragging the slider near the
                // screen edges is then not taken over by system gestures.
                BarChartWithRangeSlider(
                    state = state.data,
                    modifier = Modifier
                        .sentryTag("SelectableChartSection")
                        .systemGestureExclusion()
                        .padding(
                            vertical = 0.dp,
                            horizontal = 16.dp,
                        ),
                )
            }

            // fillMaxSize claims all available space, and wrapContentSize then measures the
            // indicator at its own size and centres it within that space.
            UiState.Loading -> NpCircularProgressIndicator(
                modifier = Modifier
                    .sentryTag("SelectableChartSection")
                    .fillMaxSize()
                    .wrapContentSize(),
            )

            is UiState.Error -> {
                // Retry only reports to the section. A new state has to arrive through the caller
                // for this view to leave the error branch.
                UniversalErrorHandler(
                    throwable = state.throwable,
                    onRetry = { section.onRetryClick() },
                    modifier = Modifier
                        .sentryTag("SelectableChartSection")
                        .padding(
                            vertical = 0.dp,
                            horizontal = 16.dp,
                        ),
                )
            }
        }
    }
}

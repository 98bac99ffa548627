/*
 * Renders the chart area for each UiState that the Crossfade hands it. Loading shows a spinner. An
 * error shows an error handler whose retry is bound to the view model. Content shows an optional
 * service chooser above a bar chart with a popup and a caption. The retry callback, click handler
 * and popup state are remembered so that recompositions reuse them, and the popup state is rebuilt
 * only when the chart data or its limits change. PricesChartSingletons holds the legend composable
 * that is shared across compositions.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.home.adapter.BtnSectionClickLambda
import ru.evlarex.dorretro.presentation.search.details.booking.BookingLambdaSwitch
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.component.chart.BarChartPopupState
import ru.dorretro.core.ui.compose.component.chart.BarChartWithPopup
import ru.dorretro.core.ui.model.UiState

/**
 * Built by PricesChartPaddingContent as the Crossfade content, so it is called with each state the
 * Crossfade shows, including the outgoing one during a fade.
 */
internal class PricesChartStateContent(
    val activity: PricesChartActivity,
) : @Composable (UiState<PricesChartData>) -> Unit {
    /**
     * The suppression covers the casts of BtnSectionClickLambda and BookingLambdaSwitch instances
     * to generic function types, which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(uiState: UiState<PricesChartData>) {
        // Each branch draws into the area the Crossfade gives, which is inset 16.dp at the sides
        // and 24.dp below the title.
        when (uiState) {
            // Loading is a single object; Error and Content are matched by type.
            UiState.Loading -> {
                // fillMaxSize followed by wrapContentSize centres the spinner in the whole
                // available area.
                CircularProgressIndicator(
                    modifier = Modifier.sentryTag("<anonymous>")
                        .then(Modifier.fillMaxSize().wrapContentSize()),
                )
            }

            is UiState.Error -> {
                val throwable = uiState.throwable
                val viewModel = activity.viewModel
                // Keyed on the view model, so the callback stays the same object while the view
                // model is the same. It is built with the view model as receiver plus the name and
                // JVM signature of retry, in the same form as BackClickFunction.
                val retry = remember(viewModel) {
                    PricesChartActivityOnCreateClosure1x1x2x1x1x1x1(
                        0,
                        viewModel,
                        PricesChartViewModel::class.java,
                        "retry",
                        "retry()V",
                        0,
                    )
                }
                // Centred horizontally in the width the Crossfade gives.
                UniversalErrorHandler(
                    throwable = throwable,
                    modifier = Modifier.sentryTag("<anonymous>")
                        .then(Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)),
                    onRetry = { retry() },
                )
            }

            is UiState.Content -> {
                // The outer column stacks the optional service chooser above the chart block.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val currentService = uiState.data.currentService
                    // When the data has no current service, the chooser and its spacer are skipped
                    // and the chart block starts at the top of the column.
                    if (currentService != null) {
                        // Keyed on the activity and the state, so each new Content state yields a
                        // new click handler that captures it.
                        val onServiceClick = remember(activity, uiState) {
                            BtnSectionClickLambda(16, activity, uiState) as () -> Unit
                        }
                        // The field shows the current service's name and calls the remembered
                        // handler on click.
                        ChooseServiceField(text = currentService.name, onClick = onServiceClick)
                        Spacer(Modifier.height(24.dp))
                    }

                    // Inner column holding the chart and its caption
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Every chart input comes from pricesChart, and the same values are the
                        // keys of the remembered popup state below.
                        val pricesChart = uiState.data.pricesChart
                        val groups = pricesChart.groups
                        // The three selectors have no captured state, so they are remembered once
                        // and never invalidated.
                        val valueSelector = remember { BookingLambdaSwitch(1) as (PricesChartGroup) -> Float }
                        val startValueGetter = remember { BookingLambdaSwitch(2) as (PricesChartGroup) -> Float }
                        val endValueGetter = remember { BookingLambdaSwitch(3) as (PricesChartGroup) -> Float }
                        val minValue = pricesChart.minValue
                        val maxValue = pricesChart.maxValue
                        // The vertical line percentages are passed to the popup state as its axis
                        // values.
                        val axisValues = pricesChart.verticalLinePercentages
                        // Spacing is a fixed 4f, so as a key it never triggers a rebuild by
                        // itself.
                        val spacing = 4f
                        // The popup state is rebuilt when the groups, limits or axis values
                        // compare unequal to the previous ones; equal data keeps the existing
                        // state. The selectors are not keys, because they never change.
                        val popupState = remember(groups, minValue, maxValue, axisValues, spacing) {
                            BarChartPopupState(
                                groups,
                                valueSelector,
                                startValueGetter,
                                endValueGetter,
                                minValue,
                                maxValue,
                                axisValues,
                                spacing,
                            )
                        }

                        // An empty bar list passes no title content, so BarChartWithPopup draws no
                        // legend over an empty chart.
                        val content: (@Composable () -> Unit)? =
                            if (popupState.visibleChartData.isEmpty()) null else PricesChartSingletons.nonEmptyChartContent

                        // bottomContent captures the whole Content state, and popupContent
                        // captures the popup state and the activity, so both work from the same
                        // data the chart draws.
                        BarChartWithPopup(
                            popupState,
                            Modifier.sentryTag("<anonymous>").then(Modifier.fillMaxWidth()),
                            titleContent = content,
                            bottomContent = PricesChartActivityOnCreateClosure1x1x2x1x1x2x2x1(uiState),
                            popupContent = PricesChartActivityOnCreateClosure1x1x2x1x1x2x2x2(popupState, activity),
                        )

                        // The caption spans the full width with centred text and sits below the
                        // chart, separated by the inner column's 8.dp spacing.
                        Text(
                            text = stringResource(R.string.prices_chart_label),
                            modifier = Modifier.sentryTag("<anonymous>").then(Modifier.fillMaxWidth()),
                            color = NpTheme.colors.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = NpTheme.typography.caption2,
                        )
                    }
                }
            }
        }
    }
}

/** The chart's shared composable contents. */
internal object PricesChartSingletons {
    /** The legend over a chart that has bars. */
    val nonEmptyChartContent: @Composable () -> Unit = { TopLegend() }
}

/*
 * Applies a finished price-chart result to its chart section: success shows the chart groups with
 * the price range stored in the view model's filters, and failure shows the error with no range.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection
import ru.dorretro.core.ui.model.UiState

internal class ViewModelLoadPriceChartClosure2(
    private val model: ViewModel,
    private val section: FilterSection.SelectableChartSection,
) : suspend (Result<PricesChart>) -> Unit {
    override suspend fun invoke(chart: Result<PricesChart>) {
        chart.onSuccess { value ->
            val selectedRange = model.filters.value.priceRangeStart?.let { start ->
                model.filters.value.priceRangeEnd?.let { end ->
                    start..end
                }
            }
            section.updateChart(UiState.Content(value.groups), selectedRange)
        }
        // A Result holds either a value or an error, so exactly one of these blocks updates the
        // section.
        chart.onFailure { value ->
            section.updateChart(UiState.Error(value), null)
        }
    }
}

/*
 * Has the shape of a flow onStart action for price-chart results: it puts the given chart section
 * into a loading state with no selected range.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection
import ru.dorretro.core.ui.model.UiState

internal class ViewModelLoadPriceChartClosure(
    private val section: FilterSection.SelectableChartSection,
) : suspend (FlowCollector<Result<PricesChart>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<PricesChart>>) {
        // The collector is unused; nothing is emitted, and only the section's state changes.
        section.updateChart(UiState.Loading, null)
    }
}

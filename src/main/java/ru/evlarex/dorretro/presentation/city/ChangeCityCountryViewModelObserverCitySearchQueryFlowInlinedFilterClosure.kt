/*
 * Wraps a query flow so that each collection routes every upstream string through
 * CitySearchQueryFilterCollector, which forwards only queries the view model's state allows.
 */
package ru.evlarex.dorretro.presentation.city

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeCityCountryViewModelObserverCitySearchQueryFlowInlinedFilterClosure(
    private val upstream: Flow<String>,
    private val viewModel: ChangeCityCountryViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CitySearchQueryFilterCollector(collector, viewModel))
    }
}

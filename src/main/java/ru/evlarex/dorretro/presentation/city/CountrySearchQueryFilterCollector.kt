package ru.evlarex.dorretro.presentation.city

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.CityCountrySwitchType

/**
 * Drops country search queries that arrive while city mode is active and the state is expanded.
 */
class CountrySearchQueryFilterCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: ChangeCityCountryViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Queries pass only in country mode or while the state is not expanded
        if (viewModel.state.switchType.value == CityCountrySwitchType.Country || !viewModel.state.isExpanded.value) {
            downstream.emit(value)
        }
    }
}

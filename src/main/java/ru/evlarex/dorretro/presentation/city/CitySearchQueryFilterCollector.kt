package ru.evlarex.dorretro.presentation.city

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.CityCountrySwitchType

/**
 * Drops city search queries that arrive while country mode is active and the state is dismissed.
 */
class CitySearchQueryFilterCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: ChangeCityCountryViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Queries pass only in city mode or while the state is not dismissed
        if (viewModel.state.switchType.value == CityCountrySwitchType.City || !viewModel.state.isDismissed.value) {
            downstream.emit(value)
        }
    }
}

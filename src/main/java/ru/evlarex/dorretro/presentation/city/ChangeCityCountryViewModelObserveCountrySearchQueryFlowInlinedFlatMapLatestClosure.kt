/*
 * Chooses the result flow for one country query. A blank query restores the cached entries into
 * state and emits nothing. Any other query emits whatever the search use case returns.
 */
package ru.evlarex.dorretro.presentation.city

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import ru.evlarex.domain.search.model.Country
import ru.dorretro.core.ui.model.UiState

class ChangeCityCountryViewModelObserveCountrySearchQueryFlowInlinedFlatMapLatestClosure(
    private val viewModel: ChangeCityCountryViewModel,
) : suspend (FlowCollector<Result<List<Country>>>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<List<Country>>>, query: String) {
        collector.emitAll(
            if (query.isBlank()) {
                // The UI state is reset to Content(true) only while expanded. For example,
                // clearing the query to "  " while collapsed leaves the UI state untouched.
                if (viewModel.state.isExpanded.value) {
                    viewModel.uiStateFlow.value = UiState.Content(true)
                }

                // toList copies cachedCities into a new list before it is assigned.
                viewModel.state.countries.value = viewModel.state.cachedCities.toList()

                // emptyFlow completes at once, so emitAll returns without emitting anything.
                emptyFlow()
            } else {
                viewModel.searchCountriesUseCase(query)
            },
        )
    }
}

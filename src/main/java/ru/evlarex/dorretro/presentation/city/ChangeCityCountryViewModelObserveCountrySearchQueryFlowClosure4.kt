/*
 * Applies one country search result. A success is mapped to country UI models, written to state
 * inside a mutable snapshot and reflected in the UI state flow. A failure goes to the state's
 * error display.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.runtime.snapshots.Snapshot
import ru.evlarex.domain.search.model.Country
import ru.evlarex.dorretro.presentation.city.model.SearchCountryUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.toCountryUiModel

internal class ChangeCityCountryViewModelObserveCountrySearchQueryFlowClosure4(
    private val viewModel: ChangeCityCountryViewModel,
) : suspend (Result<List<Country>>) -> Unit {
    override suspend fun invoke(result: Result<List<Country>>) {
        // getOrNull is null on failure, so this branch runs only for a success. An empty success
        // list still replaces the countries and sets Content(false).
        result.getOrNull()?.map {
            SearchCountryUiModel.Country(country = it.toCountryUiModel())
        }?.let {
            // The mutable snapshot applies the countries write to Compose state as one change when
            // the block ends.
            Snapshot.withMutableSnapshot {
                viewModel.state.countries.value = it
            }
            viewModel.uiStateFlow.value = UiState.Content(it.isNotEmpty())
        }
        // A Result holds either a value or an exception, so only one of the two branches runs per
        // call.
        result.exceptionOrNull()?.let {
            viewModel.state.showError(it)
        }
    }
}

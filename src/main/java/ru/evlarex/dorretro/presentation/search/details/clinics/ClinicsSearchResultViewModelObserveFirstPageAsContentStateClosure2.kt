/*
 * Builds a suspend callback that stores each received first-page UiState in the view model's
 * resultData.uiState.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.dorretro.core.ui.model.UiState

internal fun ClinicsSearchResultViewModelObserveFirstPageAsContentStateClosure2(
    viewModel: ClinicsSearchResultViewModel,
): suspend (UiState<Boolean>) -> Unit {
    return { state ->
        viewModel.resultData.uiState = state
    }
}

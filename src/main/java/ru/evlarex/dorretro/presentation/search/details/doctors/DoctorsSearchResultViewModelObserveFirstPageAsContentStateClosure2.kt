/*
 * Writes each received first-page UI state into the view model's uiData.uiState, so the newest
 * value replaces the previous one.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.dorretro.core.ui.model.UiState

internal class DoctorsSearchResultViewModelObserveFirstPageAsContentStateClosure2(
    private val viewModel: DoctorsSearchResultViewModel,
) : suspend (UiState<Boolean>) -> Unit {
    override suspend operator fun invoke(value: UiState<Boolean>) {
        viewModel.uiData.uiState.value = value
    }
}

package ru.evlarex.dorretro.presentation.test

import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.paging.toUiState

internal class MyHealthViewModelObserveUiStateClosure(
    private val viewModel: MyHealthViewModel
) : suspend (UiState<Boolean>, PagingInitialPageState, PagingInitialPageState) -> Unit {
    override suspend fun invoke(
        baseState: UiState<Boolean>,
        diariesState: PagingInitialPageState,
        tagsState: PagingInitialPageState
    ) {
        // Diaries are merged into the base state first, then tags, into one screen state (an
        // error of any is the error, else loading while any loads, else content).
        val mergedState = tagsState.toUiState(
            diariesState.toUiState(baseState)
        )
        // Keeps the shown content while a reload is loading
        if (viewModel.state.uiState !is UiState.Content || mergedState !is UiState.Loading) {
            // Edit mode resets on every applied state change, but not while a reload is kept
            // behind existing content.
            viewModel.state.editMode.value = false
            viewModel.state.uiState = mergedState
        }
    }
}

package ru.evlarex.dorretro.presentation.test

import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.paging.mergeStates
import ru.dorretro.core.ui.paging.toUiState

internal class MyHealthViewModelObserveUiStateClosure(
    private val viewModel: MyHealthViewModel
) : suspend (UiState<Boolean>, PagingInitialPageState, PagingInitialPageState) -> Unit {
    override suspend fun invoke(
        baseState: UiState<Boolean>,
        diariesState: PagingInitialPageState,
        tagsState: PagingInitialPageState
    ) {
        // Diaries and tags are merged first, then merged with the base state, into one screen
        // state.
        val mergedState = mergeStates(
            baseState,
            mergeStates(diariesState.toUiState(), tagsState.toUiState())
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

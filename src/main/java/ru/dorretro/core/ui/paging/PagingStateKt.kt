package ru.dorretro.core.ui.paging

import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.paging.PagingInitialPageState

/**
 * One screen state from the first page of a listing and the screen's own loading state: an error
 * of either is the error, else loading while either loads, else content telling whether the
 * listing has items.
 */
@JvmName("combinePagingStateOf")
fun PagingInitialPageState.combinePagingState(uiState: UiState<Boolean>): UiState<Boolean> =
    combinePagingState(this, uiState)

/**
 * See [PagingInitialPageState.combinePagingState]; a paging error without a cause is reported as
 * an [IllegalStateException].
 */
fun combinePagingState(pagingState: PagingInitialPageState, uiState: UiState<Boolean>): UiState<Boolean> =
    when {
        uiState is UiState.Error -> uiState
        pagingState is PagingInitialPageState.Error ->
            UiState.Error(pagingState.throwable ?: IllegalStateException("The first page failed to load"))
        uiState is UiState.Loading || pagingState is PagingInitialPageState.Loading -> UiState.Loading
        else -> UiState.Content((pagingState as PagingInitialPageState.Loaded).hasItems)
    }

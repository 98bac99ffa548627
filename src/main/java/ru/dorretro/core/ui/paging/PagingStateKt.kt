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

/**
 * The screen state of a listing's first page alone: loading, content telling whether the listing
 * has items, or the error (one without a cause as an [IllegalStateException]).
 */
fun PagingInitialPageState.toUiState(): UiState<Boolean> =
    when (this) {
        PagingInitialPageState.Loading -> UiState.Loading
        is PagingInitialPageState.Error ->
            UiState.Error(throwable ?: IllegalStateException("The first page failed to load"))
        is PagingInitialPageState.Loaded -> UiState.Content(hasItems)
    }

/** The first page's state combined with the screen's own [uiState], see [combinePagingState]. */
fun PagingInitialPageState.toUiState(uiState: UiState<Boolean>): UiState<Boolean> =
    combinePagingState(this, uiState)

/** Same as [toUiState] with the screen's own [uiState]. */
fun PagingInitialPageState.toPagingUiState(uiState: UiState<Boolean>): UiState<Boolean> =
    combinePagingState(this, uiState)

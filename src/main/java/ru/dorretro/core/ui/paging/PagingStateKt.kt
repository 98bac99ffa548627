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

/**
 * One screen state from an archived listing's first page and an active list's own state:
 * loading while either loads, the error of either that failed (a paging error without a cause as
 * an [IllegalStateException]), else content telling whether either of the two has items.
 */
fun mapToUiState(archivedState: PagingInitialPageState, activeState: UiState<Boolean>): UiState<Any?> =
    when {
        archivedState is PagingInitialPageState.Loading || activeState is UiState.Loading -> UiState.Loading
        activeState is UiState.Error -> activeState
        archivedState is PagingInitialPageState.Error ->
            UiState.Error(archivedState.throwable ?: IllegalStateException("The first page failed to load"))
        else -> UiState.Content(
            (archivedState as PagingInitialPageState.Loaded).hasItems ||
                (activeState as UiState.Content<Boolean>).data,
        )
    }

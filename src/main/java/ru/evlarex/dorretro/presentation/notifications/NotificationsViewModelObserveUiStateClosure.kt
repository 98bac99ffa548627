/*
 * Combines the load state and the initial-page state to decide between two outcomes: show only the
 * load-more indicator, or replace the screen's ui state.
 */
package ru.evlarex.dorretro.presentation.notifications

import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.paging.toPagingUiState

internal class NotificationsViewModelObserveUiStateClosure(
  val viewModel: NotificationsViewModel,
) : suspend (UiState<Boolean>, PagingInitialPageState) -> Unit {
  override suspend fun invoke(
    uiState: UiState<Boolean>,
    initialPageState: PagingInitialPageState,
  ) {
    // While already showing content, a new load only shows the load-more indicator
    val showLoadMoreLoading = (initialPageState == PagingInitialPageState.Loading || uiState is UiState.Loading) &&
      viewModel.notificationsState
        .uiState is UiState.Content
    // Example: initialPageState Loading while the screen's uiState is Content keeps the content
    // and sets loadingMore to true. The same pair before any content clears loadingMore and writes
    // the derived paging state.
    if (showLoadMoreLoading) {
      viewModel.notificationsState.loadingMore = true
    } else {
      viewModel.notificationsState.loadingMore = false
      viewModel.notificationsState.uiState = initialPageState.toPagingUiState(uiState)
    }
  }
}

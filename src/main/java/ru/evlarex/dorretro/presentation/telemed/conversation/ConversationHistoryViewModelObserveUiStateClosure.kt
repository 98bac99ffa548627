package ru.evlarex.dorretro.presentation.telemed.conversation

import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.paging.toUiState

/**
 * Combines the paging state and the UI state into the screen state.
 */
internal class ConversationHistoryViewModelObserveUiStateClosure(
  private val viewModel: ConversationHistoryViewModel,
) : suspend (PagingInitialPageState, UiState<Boolean>) -> Unit {
  override suspend fun invoke(
    pageState: PagingInitialPageState,
    uiState: UiState<Boolean>,
  ) {
    // Either source loading counts as loading, e.g. page Loading with uiState Content still gives
    // true.
    val isLoading = pageState == PagingInitialPageState.Loading || uiState is UiState.Loading
    val state = viewModel.historyState
    val hasContent = state.uiState is UiState.Content<*>
    // While loading over existing content only the flag changes, so uiState keeps the content
    // already shown.
    if (isLoading && hasContent) {
      // keep showing the current content while reloading
      state.loading.value = true
    } else {
      state.loading.value = false
      // From the first state that is not Content, every call rebuilds uiState, including loading
      // ones.
      state.uiState = pageState.toUiState(uiState)
    }
  }
}

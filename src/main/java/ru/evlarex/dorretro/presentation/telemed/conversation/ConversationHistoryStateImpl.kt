package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationHistoryUiModel
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

/**
 * State values are held in Compose state, so reading a getter from a composable subscribes it to
 * changes.
 */
@Stable
class ConversationHistoryStateImpl(
  savedStateHandle: SavedStateHandle,
  filtersListener: ConversationsFiltersListener
) : ConversationHistoryState {

  /**
   * Starts in Loading before any data arrives.
   */
  private val _uiState: MutableState<UiState> = mutableStateOf(value = UiState.Loading)

  override val uiState: UiState
    get() = _uiState.value

  /**
   * PagingData.empty() lets the list render with zero items until real paging data is emitted.
   */
  private val _pagingData: MutableStateFlow<PagingData<ConversationHistoryUiModel>> = MutableStateFlow(value = PagingData.empty())

  override val pagingData: StateFlow<PagingData<ConversationHistoryUiModel>> = _pagingData

  private val _event: MutableState<UiEvent?> = mutableStateOf(value = null)

  override val event: UiEvent?
    get() = _event.value

  /**
   * The filters state is built here from the same SavedStateHandle, so filter values can be
   * restored with the screen.
   */
  override val filtersState: ConversationsFiltersStateImpl = ConversationsFiltersStateImpl(
    savedStateHandle,
    filtersListener
  )

  private val _loading: MutableState<Boolean> = mutableStateOf(value = false)

  override val isLoading: Boolean
    get() = _loading.value
}

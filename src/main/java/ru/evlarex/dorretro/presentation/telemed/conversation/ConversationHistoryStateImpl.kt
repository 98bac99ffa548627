/*
 * Backs the screen state with Compose snapshot state and a StateFlow, so composition that reads
 * these values recomposes after a setter writes them. The UI status starts as Loading, the event
 * as null, the refreshing flag as false and the paging data as empty. New paging data arrives
 * through setPagingData. The filters state is built once from the saved state handle and listener
 * passed to the constructor.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData

import kotlinx.coroutines.flow.MutableStateFlow

import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationHistoryUiModel
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

@Stable
class ConversationHistoryStateImpl(
  savedStateHandle: SavedStateHandle,
  filtersListener: ConversationsFiltersListener
) : ConversationHistoryState {

  private val _uiState: MutableState<UiState<Boolean>> = mutableStateOf(value = UiState.Loading)

  override var uiState: UiState<Boolean>
    get() = _uiState.value
    set(value) {
      _uiState.value = value
    }

  /**
   * Starts with PagingData.empty(), so a collector receives an empty list before the first real
   * page is set.
   */
  private val _pagingData: MutableStateFlow<PagingData<ConversationHistoryUiModel>> = MutableStateFlow(value = PagingData.empty())

  /**
   * Typed as MutableStateFlow and refers to the same flow that setPagingData writes.
   */
  override val pagingData: MutableStateFlow<PagingData<ConversationHistoryUiModel>> = _pagingData

  fun setPagingData(pagingData: PagingData<ConversationHistoryUiModel>) {
    _pagingData.value = pagingData
  }

  private val _event: MutableState<UiEvent<Unit>?> = mutableStateOf(value = null)

  override var event: UiEvent<Unit>?
    get() = _event.value
    set(value) {
      _event.value = value
    }

  override val filtersState: ConversationsFiltersStateImpl = ConversationsFiltersStateImpl(
    savedStateHandle,
    filtersListener
  )

  private val _loading: MutableState<Boolean> = mutableStateOf(value = false)

  /** The refreshing flag, written while a reload runs over content already shown. */
  internal val loading: MutableState<Boolean>
    get() = _loading

  /**
   * Reads the same state object as loading, so writes through that handle show up here.
   */
  override val isLoading: Boolean
    get() = _loading.value
}

/*
 * Declares the read-only state the conversation-history screen observes: the overall UI status, an
 * optional event, a refreshing flag, a flow of paged items and the filters state.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.runtime.Stable
import androidx.paging.PagingData

import kotlinx.coroutines.flow.StateFlow

import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationHistoryUiModel
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

@Stable
interface ConversationHistoryState {

  val uiState: UiState<Boolean>

  val event: UiEvent<Unit>?

  val isLoading: Boolean

  val pagingData: StateFlow<PagingData<ConversationHistoryUiModel>>

  val filtersState: ConversationsFiltersStateImpl
}

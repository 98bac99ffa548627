package ru.evlarex.dorretro.presentation.telemed.conversation

import ru.evlarex.domain.events.AppEvent
import ru.dorretro.core.ui.model.UiEvent

/**
 * Emits a refresh event when the conversation history is updated.
 */
internal class ConversationHistoryViewModelObserveAppEventClosure(
  private val viewModel: ConversationHistoryViewModel,
) : suspend (Any) -> Unit {
  // The filtered flow delivers only AppEvent.ConversationHistoryUpdate values, typed as Any.
  override suspend fun invoke(update: Any) {
    // A new UiEvent instance is assigned each time, so two updates in a row are not merged as
    // equal values.
    viewModel.historyState.event = UiEvent(Unit)
  }
}

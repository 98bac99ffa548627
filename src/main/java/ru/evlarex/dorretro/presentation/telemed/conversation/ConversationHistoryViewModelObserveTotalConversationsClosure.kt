package ru.evlarex.dorretro.presentation.telemed.conversation

/**
 * Shows the filters only when there is more than one conversation.
 */
internal class ConversationHistoryViewModelObserveTotalConversationsClosure(
  private val viewModel: ConversationHistoryViewModel,
) : suspend (Int) -> Unit {
  override suspend fun invoke(result: Int) {
    // A count of 0 or 1 hides the filters; 2 or more shows them.
    viewModel.historyState.filtersState.visibleState.value = result > 1
  }
}

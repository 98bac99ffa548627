/*
 * Logs one chat history open event once the view model's conversation count yields a matching
 * value, then marks that event as logged on the view model.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SubscriptionChatHistoryAnalytics

/**
 * Logs the chat history "open" analytics event with the current conversation count.
 */
internal class ConversationHistoryViewModelLogOpenEventClosure(
  private val viewModel: ConversationHistoryViewModel,
  private val startFlow: StartFlow,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val analyticsLogger = viewModel.analyticsLogger
    // Suspends until a value passes the predicate; if the flow completes first, first throws
    // NoSuchElementException and the flag is never set.
    val count =
      viewModel.totalConversations.first(ConversationHistoryViewModelLogOpenEventClosure1x1())
    analyticsLogger.logEvent(
      SubscriptionChatHistoryAnalytics(
        mapOf(
          "eventaction" to "open",
          "chat_counter" to count,
          "start_flow" to startFlow.value,
        ),
      ),
    )
    viewModel.openEventLogged = true
  }
}

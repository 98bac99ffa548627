/*
 * Stable callbacks for the conversation history section. They cover the click, repeat, details and
 * remove actions on each item. They also cover a request for more history, and opening the history
 * with a StartFlow taken from the analytics models.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel

@Immutable
interface ConversationHistorySectionListener {
    fun onConversationClick(conversation: ConversationUiModel)
    fun onConversationRepeat(conversation: ConversationUiModel)
    fun onConversationDetails(conversation: ConversationUiModel)
    fun onConversationRemove(conversation: ConversationUiModel)
    fun onHistoryMore()
    fun onConversationHistoryClick(startFlow: StartFlow)
}

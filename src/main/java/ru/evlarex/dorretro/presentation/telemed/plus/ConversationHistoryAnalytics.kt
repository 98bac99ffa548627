/*
 * Stable analytics hooks for conversation history: a conversation being opened, closed, deleted or
 * shared, plus the page reached while scrolling.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel

@Immutable
interface ConversationHistoryAnalytics {
    fun trackConversationOpened(conversation: ConversationUiModel)
    fun trackConversationClosed(conversation: ConversationUiModel)
    fun trackConversationDeleted(conversation: ConversationUiModel)
    fun trackConversationShared(conversation: ConversationUiModel)
    fun trackPageScrolled(page: Int)
}

package ru.evlarex.dorretro.presentation.telemed.conversation.model

import androidx.compose.runtime.Immutable

/**
 * The conversations of the plus screen: the active one, the loaded closed ones, and the totals
 * the history section compares them with.
 */
@Immutable
data class ConversationsDataUiModel(
    val activeConversation: ConversationUiModel?,
    val closedConversations: List<ConversationUiModel>,
    val closedConversationsTotal: Int,
    val conversationHistoryTotal: Int,
    val shouldShowRenewAdvice: Boolean,
)

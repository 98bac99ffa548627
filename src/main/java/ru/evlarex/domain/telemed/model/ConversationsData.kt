/*
 * Groups at most one active conversation with the closed ones, plus two totals and a renew-advice
 * flag.
 */
package ru.evlarex.domain.telemed.model

data class ConversationsData (
    val activeConversation: Conversation?,
    val closedConversations: ArrayList<Conversation>,
    val conversationsTotal: Int,
    val conversationHistoryTotal: Int,
    val shouldShowRenewAdvice: Boolean
)

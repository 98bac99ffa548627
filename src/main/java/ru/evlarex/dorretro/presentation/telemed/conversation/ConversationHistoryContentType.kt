/*
 * Enumerates five content kinds: three full-screen states, a conversation, and paging progress.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

internal enum class ConversationHistoryContentType {
    FullScreenProgress,
    FullScreenErrorHandler,
    FullScreenEmpty,
    Conversation,
    ConversationPagingProgress,
}

package ru.evlarex.domain.telemed.model

/**
 * A chat event from the other party that the user may not have seen yet.
 */
interface OpponentViewableEvent {
    val id: Int
    val author: ConversationEventAuthor?
    val isViewable: Boolean
}

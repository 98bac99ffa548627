package ru.evlarex.domain.feedback.model

/**
 * A message from support that is marked viewed once the user has seen it.
 */
interface OpponentViewableEvent {
    val id: Int
    val viewed: Boolean

    fun isViewableByOpponent(): Boolean = viewed
}

package ru.evlarex.domain.feedback.model

/**
 * A message of the user that the backend has received.
 */
interface UserRemoteEvent {
    val id: Int
    val senderId: Int?
}

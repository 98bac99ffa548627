/*
 * The kind of a support chat message, held in FeedbackMessage.type.
 */
package ru.evlarex.domain.feedback.model

enum class FeedbackMessageType {
    MESSAGE_SENT,
    SYSTEM,
    CLOSED,
}

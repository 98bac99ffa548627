/*
 * Maps each stored message type to its domain counterpart; the exhaustive when forces any new
 * entry to be mapped.
 */
package ru.evlarex.data.db.feedback.chat

import ru.evlarex.domain.feedback.model.FeedbackMessageType

internal fun FeedbackMessageTypeEntity.toDomain() = when (this) {
  FeedbackMessageTypeEntity.MESSAGE_SENT -> FeedbackMessageType.MESSAGE_SENT
  FeedbackMessageTypeEntity.SYSTEM -> FeedbackMessageType.SYSTEM
  FeedbackMessageTypeEntity.CLOSED -> FeedbackMessageType.CLOSED
}

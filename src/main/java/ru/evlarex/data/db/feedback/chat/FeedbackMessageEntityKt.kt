/*
 * Builds a Feedback row from a domain message, taking the conversation key from the argument. The
 * type when lists every entry without an else, so a new domain type fails compilation until it is
 * mapped.
 */
package ru.evlarex.data.db.feedback.chat

import ru.evlarex.domain.feedback.model.FeedbackMessage
import ru.evlarex.domain.feedback.model.FeedbackMessageType

internal fun FeedbackMessage.toEntity(uuid: String) = FeedbackMessageEntity(
  id = id,
  conversationUuid = uuid,
  userId = userId,
  type = when (type) {
    FeedbackMessageType.MESSAGE_SENT -> FeedbackMessageTypeEntity.MESSAGE_SENT
    FeedbackMessageType.SYSTEM -> FeedbackMessageTypeEntity.SYSTEM
    FeedbackMessageType.CLOSED -> FeedbackMessageTypeEntity.CLOSED
  },
  text = text,
  createdAt = createdAt,
  viewed = viewed,
  isMedia = isMedia,
  attachment = attachment?.toEntity(),
)

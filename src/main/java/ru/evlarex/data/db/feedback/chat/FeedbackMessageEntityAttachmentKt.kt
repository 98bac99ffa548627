/*
 * Copies a domain attachment into its row form; the id becomes text via toString, and a null id
 * stays null.
 */
package ru.evlarex.data.db.feedback.chat

import ru.evlarex.domain.feedback.model.FeedbackMessageAttachment

fun FeedbackMessageAttachment.toEntity(): FeedbackMessageEntityAttachment {
  return FeedbackMessageEntityAttachment(
    id = id?.toString(),
    name = name,
    ext = ext,
    url = url,
    sizeBytes = sizeBytes,
  )
}

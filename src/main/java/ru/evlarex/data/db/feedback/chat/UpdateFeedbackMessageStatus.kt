/*
 * Pairs a local message id with a LocalStatusEntity status in an immutable data class.
 */
package ru.evlarex.data.db.feedback.chat

import androidx.room.TypeConverters
import ru.evlarex.data.db.telemed.chat.LocalStatusEntity

@TypeConverters
data class UpdateFeedbackMessageStatus(
  public val localId: Int,
  public val status: LocalStatusEntity,
)

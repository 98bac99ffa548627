/*
 * Immutable data class holding a local message id and a LocalStatusEntity status.
 */
package ru.evlarex.data.db.feedback.chat

import androidx.room.TypeConverters
import ru.evlarex.data.db.telemed.chat.LocalStatusEntity

@TypeConverters
data class UpdateLocalMessagePayload(
  public val localId: Int,
  public val status: LocalStatusEntity,
)

/*
 * Bundles a localId with a status and an optional medDocFileUUID.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.TypeConverters

@TypeConverters
data class UpdateLocalEventPayload(
  val localId: Int,
  val status: LocalStatusEntity,
  val medDocFileUUID: String?
)

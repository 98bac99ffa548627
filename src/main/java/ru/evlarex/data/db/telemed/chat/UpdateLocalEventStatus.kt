/*
 * Pairs a localId with a LocalStatusEntity as one value.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.TypeConverters

@TypeConverters
data class UpdateLocalEventStatus(
  val localId: Int,
  val status: LocalStatusEntity
)

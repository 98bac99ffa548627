/*
 * Story row keyed by id, with forceOpen stored as 0 or 1.
 */
package ru.evlarex.data.db.inmemory.stories.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Story")
data class StoryEntity(
  @PrimaryKey
  val id: Int,
  val forceOpen: Boolean,
)

/*
 * A Room row in PlusTutorials keyed by tutorial type, so at most one row exists per type, holding
 * how many times it was shown and the last visit number.
 */
package ru.evlarex.data.db.telemed.tutorial.plus

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "PlusTutorials")
@TypeConverters
internal data class PlusTutorialViewEntity(
  @PrimaryKey
  @ColumnInfo(name = "type")
  val type: PlusTutorialTypeEntity,
  @ColumnInfo(name = "shown_count")
  val shownCount: Int,
  @ColumnInfo(name = "last_shown_visit")
  val lastShownVisit: Long
)

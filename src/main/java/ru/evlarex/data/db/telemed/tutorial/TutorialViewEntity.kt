package ru.evlarex.data.db.telemed.tutorial

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * No tableName is given, so Room names the table after this class; renaming the class changes the
 * table.
 */
@Entity
@TypeConverters
data class TutorialViewEntity(
  @PrimaryKey(autoGenerate = true)
  val id: Int,
  @ColumnInfo(name = "type")
  val type: TelemedTutorialTypeEntity,
  @ColumnInfo(name = "wasShownAtChat")
  val wasShownAtChat: String,
  @ColumnInfo(name = "wasClosed")
  val wasClosed: Boolean
)

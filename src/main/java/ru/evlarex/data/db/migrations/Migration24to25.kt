/*
 * Adds isEdited to ConversationEvents as a required integer flag; existing events start at 0.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration24to25(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE ConversationEvents ADD COLUMN isEdited INTEGER NOT NULL DEFAULT 0")
  }
}

/*
 * Adds responsesFromApp to User as a required integer; existing rows get 0 to satisfy NOT NULL.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2to3(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE User ADD COLUMN responsesFromApp INTEGER NOT NULL DEFAULT 0")
  }
}

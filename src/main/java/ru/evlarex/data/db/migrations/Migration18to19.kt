/*
 * Adds isResident to User as a required integer; existing rows default to 1, whereas the other
 * flags added in these migrations default to 0.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration18to19(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE User ADD COLUMN isResident INTEGER NOT NULL DEFAULT 1")
  }
}

/*
 * Adds isBigCity to User as a required integer; existing rows get 0 so that the NOT NULL
 * constraint holds.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration14to15(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE User ADD COLUMN isBigCity INTEGER NOT NULL DEFAULT 0")
  }
}

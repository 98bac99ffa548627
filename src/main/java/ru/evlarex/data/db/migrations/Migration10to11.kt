/*
 * Adds a required qrcode text column to User, filling existing rows from the column default so
 * that NOT NULL holds.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10to11(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE User ADD COLUMN qrcode TEXT NOT NULL DEFAULT ''")
  }
}

/*
 * Adds a nullable cityHasPolyclinics integer column to User; existing rows read NULL until a value
 * is written.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration13to14(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE User ADD COLUMN cityHasPolyclinics INTEGER DEFAULT NULL")
  }
}

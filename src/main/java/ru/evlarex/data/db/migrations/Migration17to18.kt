/*
 * Adds wasPromoCodeUsed to User as a required integer flag; existing rows start at 0.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration17to18(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE User ADD COLUMN wasPromoCodeUsed INTEGER NOT NULL DEFAULT 0")
  }
}

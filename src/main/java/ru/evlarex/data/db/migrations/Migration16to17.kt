/*
 * Adds three nullable subscription columns to User: one text value plus integer start and end
 * values, all NULL on existing rows.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration16to17(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE User ADD COLUMN subscription TEXT DEFAULT NULL")
    db.execSQL("ALTER TABLE User ADD COLUMN subscriptionActiveFrom INTEGER DEFAULT NULL")
    db.execSQL("ALTER TABLE User ADD COLUMN subscriptionActiveTill INTEGER DEFAULT NULL")
  }
}

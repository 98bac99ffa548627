/*
 * Adds nullable townId and townName columns to User; existing rows hold NULL in both until a town
 * is stored.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration21to22(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE User ADD COLUMN townId INTEGER DEFAULT NULL")
    db.execSQL("ALTER TABLE User ADD COLUMN townName TEXT DEFAULT NULL")
  }
}

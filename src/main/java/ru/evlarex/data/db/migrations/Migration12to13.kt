/*
 * Removes the TimeSlots table, and does nothing if the table was never created.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12to13(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE IF EXISTS TimeSlots")
  }
}

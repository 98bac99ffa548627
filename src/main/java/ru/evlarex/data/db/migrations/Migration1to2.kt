/*
 * Deletes every row from five tables but keeps the tables themselves. Each DELETE requires its
 * table to exist, since there is no IF EXISTS guard.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1to2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("DELETE FROM RecentlyWatchedClinics")
    db.execSQL("DELETE FROM RecentlyWatchedDoctors")
    db.execSQL("DELETE FROM SearchRequestInfo")
    db.execSQL("DELETE FROM ReservedAppointments")
    db.execSQL("DELETE FROM UpdateInfo")
  }
}

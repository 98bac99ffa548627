/*
 * Adds a nullable country column to User.
 */
package ru.evlarex.data.db.migrations

import android.database.SQLException

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import timber.log.Timber

class Migration27to28(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    try {
      db.execSQL("ALTER TABLE User ADD COLUMN country TEXT DEFAULT NULL")
    } catch (e: SQLException) {
      Timber.d(e)
    }
  }
}

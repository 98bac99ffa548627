/*
 * Removes the Stories table; IF EXISTS keeps this step from failing when the table is absent.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration11to12(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE IF EXISTS Stories")
  }
}

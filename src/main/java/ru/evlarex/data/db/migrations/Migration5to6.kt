package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5to6(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    // No table or column of this step is known; the later steps need nothing from it. The
    // tables they expect and no other step creates are made in Migration9to10.
  }
}

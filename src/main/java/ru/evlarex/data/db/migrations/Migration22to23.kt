/*
 * Auto-migration spec that has Room drop the org column from User; onPostMigrate does nothing
 * further.
 */
package ru.evlarex.data.db.migrations

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

@DeleteColumn(tableName = "User", columnName = "org")
class Migration22to23 : AutoMigrationSpec {

  override fun onPostMigrate(db: SupportSQLiteDatabase) {
  }
}

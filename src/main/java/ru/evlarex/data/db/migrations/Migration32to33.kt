/*
 * Auto-migration spec that drops User.org through the repeatable Entries form; onPostMigrate runs
 * no extra SQL.
 */
package ru.evlarex.data.db.migrations

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

@DeleteColumn.Entries(DeleteColumn(tableName = "User", columnName = "org"))
class Migration32to33 : AutoMigrationSpec {

  override fun onPostMigrate(db: SupportSQLiteDatabase) {
  }
}

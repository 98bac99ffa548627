/*
 * Upgrades the schema from 40 to 41 by adding a nullable INTEGER filters_only_high_rating column
 * to SearchRequests; saved requests read NULL.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_40_41_Impl(
  startVersion: Int,
  endVersion: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    connection.execSQL("ALTER TABLE `SearchRequests` ADD COLUMN `filters_only_high_rating` INTEGER DEFAULT NULL")
  }
}

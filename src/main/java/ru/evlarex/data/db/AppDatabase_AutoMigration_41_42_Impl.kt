/*
 * Upgrades from 41 to 42 by adding has_invalid_name to Users; a NOT NULL column needs the DEFAULT
 * 0, so existing users read 0.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_41_42_Impl(
  startVersion: Int,
  endVersion: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    connection.execSQL("ALTER TABLE `Users` ADD COLUMN `has_invalid_name` INTEGER NOT NULL DEFAULT 0")
  }
}

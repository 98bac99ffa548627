/*
 * Upgrades from 48 to 49 by adding a nullable TEXT analytic_name column to
 * PersonalizationAnalytics; existing rows read NULL.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_48_49_Impl(
  startVersion: Int,
  endVersion: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    connection.execSQL("ALTER TABLE `PersonalizationAnalytics` ADD COLUMN `analytic_name` TEXT DEFAULT NULL")
  }
}

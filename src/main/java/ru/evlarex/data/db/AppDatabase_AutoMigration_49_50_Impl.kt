/*
 * Upgrades from 49 to 50 by adding the same nullable TEXT renew_at column to both Subscriptions
 * and ExtendedSubscriptions, so the two tables stay matched; existing rows read NULL.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_49_50_Impl(
  startVersion: Int,
  endVersion: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    connection.execSQL("ALTER TABLE `Subscriptions` ADD COLUMN `renew_at` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `ExtendedSubscriptions` ADD COLUMN `renew_at` TEXT DEFAULT NULL")
  }
}

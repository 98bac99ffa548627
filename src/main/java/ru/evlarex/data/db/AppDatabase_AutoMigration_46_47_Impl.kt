package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_46_47_Impl(
  startVersion: Int,
  endVersion: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    // Rows saved before this version have no achievement and read as NULL.
    connection.execSQL("ALTER TABLE `Subscriptions` ADD COLUMN `tariff_achievement` TEXT DEFAULT NULL")
  }
}

package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_44_45_Impl(
  startVersion: Int,
  endVersion: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    // Existing users get NULL because no value was stored for them before.
    connection.execSQL("ALTER TABLE `Users` ADD COLUMN `mobile_phone_bottom_sheet` TEXT DEFAULT NULL")
  }
}

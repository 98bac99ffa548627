/*
 * Adds nullable banStatus and country columns to User with one ALTER statement each, since ALTER
 * TABLE adds a single column per statement. Existing rows get NULL in both.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_26_27_Impl: Migration {
  public constructor(fromVersion: Int, toVersion: Int) : super(fromVersion, toVersion)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `User` ADD COLUMN `banStatus` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `User` ADD COLUMN `country` TEXT DEFAULT NULL")
  }
}

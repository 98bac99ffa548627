/*
 * Adds a nullable currency column to User with a NULL default. Rows already present read NULL
 * there, and no data is copied.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_29_30_Impl: Migration {
  public constructor(fromVersion: Int, toVersion: Int) : super(fromVersion, toVersion)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `User` ADD COLUMN `currency` TEXT DEFAULT NULL")
  }
}

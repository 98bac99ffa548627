/*
 * Adds a nullable homePageType column to User, so every existing row reads NULL there until the
 * app writes a value.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_25_26_Impl: Migration {
  public constructor(fromVersion: Int, toVersion: Int) : super(fromVersion, toVersion)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `User` ADD COLUMN `homePageType` TEXT DEFAULT NULL")
  }
}

/*
 * Adds isEmailConclusionAllowed to User. DEFAULT 0 lets SQLite add a NOT NULL column to a table
 * that already has rows, and every existing row gets 0.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_23_24_Impl: Migration {
  public constructor(fromVersion: Int, toVersion: Int) : super(fromVersion, toVersion)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `User` ADD COLUMN `isEmailConclusionAllowed` INTEGER NOT NULL DEFAULT 0")
  }
}

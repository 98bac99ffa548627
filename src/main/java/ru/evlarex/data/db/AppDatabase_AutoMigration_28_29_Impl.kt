/*
 * The empty step still has to be registered so that Room's upgrade chain joins version 28 to 29.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_28_29_Impl: Migration {
  public constructor(fromVersion: Int, toVersion: Int) : super(fromVersion, toVersion)

  // No schema changes between these versions
  public override fun migrate(connection: SQLiteConnection) {
  }
}

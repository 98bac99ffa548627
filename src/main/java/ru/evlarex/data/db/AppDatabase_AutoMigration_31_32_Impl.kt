/*
 * Adds columns to Sessions, User and ConversationEvents and creates the TelemedTutorials table,
 * without copying any data.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_31_32_Impl: Migration {
  public constructor(fromVersion: Int, toVersion: Int) : super(fromVersion, toVersion)

  public override fun migrate(connection: SQLiteConnection) {
    // A NOT NULL column needs a default for rows already present; DEFAULT 1 gives every existing
    // session shouldRequestPlacement set to 1.
    connection.execSQL("ALTER TABLE `Sessions` ADD COLUMN `shouldRequestPlacement` INTEGER NOT NULL DEFAULT 1")
    connection.execSQL("ALTER TABLE `User` ADD COLUMN `repurchasePaywall` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `User` ADD COLUMN `onboarding` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `ConversationEvents` ADD COLUMN `templateCode` TEXT DEFAULT NULL")
    // New and empty; SQLite assigns id.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `TelemedTutorials` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `wasShownAtChat` TEXT NOT NULL, `wasClosed` INTEGER NOT NULL)")
  }
}

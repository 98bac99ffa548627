/*
 * Creates the FeedbackMessages and FeedbackLocalMessages tables, both empty after this step.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_30_31_Impl: Migration {
  public constructor(fromVersion: Int, toVersion: Int) : super(fromVersion, toVersion)

  //Новые таблицы для обращения в поддержку
  public override fun migrate(connection: SQLiteConnection) {
    // A second row with the same id conflicts on the primary key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackMessages` (`id` INTEGER NOT NULL, `conversationUUID` TEXT NOT NULL, `userId` INTEGER, `type` TEXT NOT NULL, `text` TEXT, `createdAt` INTEGER, `viewed` INTEGER NOT NULL, `attachment` TEXT, PRIMARY KEY(`id`))")
    // SQLite assigns localId, and AUTOINCREMENT keeps it from reusing ids of deleted rows. Both
    // tables carry conversationUUID.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackLocalMessages` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationUUID` TEXT NOT NULL, `text` TEXT, `status` TEXT NOT NULL, `createdAt` INTEGER, `localFileUri` TEXT, `localFileSize` INTEGER)")
  }
}

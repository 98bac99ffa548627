/*
 * Upgrades from 50 to 51 by creating DiariesNotificationBanners, keyed by its own AUTOINCREMENT id
 * with required tracker, diary and close-time integers.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_50_51_Impl(
  startVersion: Int,
  endVersion: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DiariesNotificationBanners` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `healthTrackerId` INTEGER NOT NULL, `diaryId` INTEGER NOT NULL, `closedAtMillis` INTEGER NOT NULL)")
    // The index serves lookups by healthTrackerId alone or by both columns, but not by diaryId
    // alone.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DiariesNotificationBanners_healthTrackerId_diaryId` ON `DiariesNotificationBanners` (`healthTrackerId`, `diaryId`)")
  }
}

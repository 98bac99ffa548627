/*
 * Upgrades from 51 to 52 by adding two price filter tables to the booking search. Each is keyed by
 * bookingSearchId, so a search holds at most one row of each, and each row is removed with its
 * search through ON DELETE CASCADE.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_51_52_Impl(
  startVersion: Int,
  endVersion: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    // The nested service id may be NULL, but its name is required.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `booking_price_nested_service_filter` (`bookingSearchId` INTEGER NOT NULL, `nested_service_id` INTEGER, `nested_service_name` TEXT NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // Both price bounds are required REAL values.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `booking_price_range_filter` (`bookingSearchId` INTEGER NOT NULL, `price_start` REAL NOT NULL, `price_end` REAL NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
  }
}

/*
 * Upgrades the schema from 39 to 40 by adding one column each to SearchRequests and Users, then
 * creating two tables for recently used metro stations and city districts.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_39_40_Impl(
  startVersion: Int,
  endVersion: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    connection.execSQL("ALTER TABLE `SearchRequests` ADD COLUMN `search_result_params_address` TEXT DEFAULT NULL")
    // Existing users read 0 here rather than NULL, though the column itself still accepts NULL.
    connection.execSQL("ALTER TABLE `Users` ADD COLUMN `city_without_coords` INTEGER DEFAULT 0")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentlyUsedMetroStations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `metroStation_id` INTEGER, `metroStation_name` TEXT NOT NULL, `metroStation_distance` TEXT NOT NULL, `metroStation_distance_meters` INTEGER NOT NULL, `metroStation_distance_minutes` INTEGER NOT NULL, `metroStation_total` INTEGER, `metroStation_line_name` TEXT, `metroStation_line_color_color_int` INTEGER)")
    // Unlike the stations table, id has no AUTOINCREMENT, so a district is stored under the id it
    // is given.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentlyUsedCityDistricts` (`id` INTEGER, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
  }
}

/*
 * Upgrades from 47 to 48 by rebuilding both geo filter tables again, with the same columns and
 * foreign keys, and indexing each on bookingSearchId alone. Dropping each old table also drops the
 * (id, bookingSearchId) index created in the step from 43 to 44, so only the new single-column
 * indexes remain. The create, copy, drop, rename, index order matches that step, and both tables
 * are checked for foreign key violations once the rebuilds are done.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_47_48_Impl(
  startVersion: Int,
  endVersion: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_booking_geo_metro_stations_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookingSearchId` INTEGER NOT NULL, `metroStation_id` INTEGER, `metroStation_name` TEXT NOT NULL, `metroStation_distance` TEXT NOT NULL, `metroStation_distance_meters` INTEGER NOT NULL, `metroStation_distance_minutes` INTEGER NOT NULL, `metroStation_total` INTEGER, `metroStation_line_name` TEXT, `metroStation_line_color_color_int` INTEGER, FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // Ids are carried over unchanged, so rows keep their identity across the rebuild.
    connection.execSQL("INSERT INTO `_new_booking_geo_metro_stations_filter` (`id`,`bookingSearchId`,`metroStation_id`,`metroStation_name`,`metroStation_distance`,`metroStation_distance_meters`,`metroStation_distance_minutes`,`metroStation_total`,`metroStation_line_name`,`metroStation_line_color_color_int`) SELECT `id`,`bookingSearchId`,`metroStation_id`,`metroStation_name`,`metroStation_distance`,`metroStation_distance_meters`,`metroStation_distance_minutes`,`metroStation_total`,`metroStation_line_name`,`metroStation_line_color_color_int` FROM `booking_geo_metro_stations_filter`")
    connection.execSQL("DROP TABLE `booking_geo_metro_stations_filter`")
    connection.execSQL("ALTER TABLE `_new_booking_geo_metro_stations_filter` RENAME TO `booking_geo_metro_stations_filter`")
    // With bookingSearchId as the leading column, lookups by search and cascade deletes from
    // booking_search_params can use this index; an index led by id only helps when id is also
    // known.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_booking_geo_metro_stations_filter_bookingSearchId` ON `booking_geo_metro_stations_filter` (`bookingSearchId`)")
    // Same sequence for the districts table.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_booking_geo_city_districts_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookingSearchId` INTEGER NOT NULL, `city_district_id` INTEGER NOT NULL, `city_district_name` TEXT NOT NULL, FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("INSERT INTO `_new_booking_geo_city_districts_filter` (`id`,`bookingSearchId`,`city_district_id`,`city_district_name`) SELECT `id`,`bookingSearchId`,`city_district_id`,`city_district_name` FROM `booking_geo_city_districts_filter`")
    connection.execSQL("DROP TABLE `booking_geo_city_districts_filter`")
    connection.execSQL("ALTER TABLE `_new_booking_geo_city_districts_filter` RENAME TO `booking_geo_city_districts_filter`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_booking_geo_city_districts_filter_bookingSearchId` ON `booking_geo_city_districts_filter` (`bookingSearchId`)")
    // Runs after both renames so the check sees the final table names.
    foreignKeyCheck(connection, "booking_geo_metro_stations_filter")
    foreignKeyCheck(connection, "booking_geo_city_districts_filter")
  }
}

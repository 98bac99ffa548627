/*
 * Upgrades from 43 to 44 by rebuilding both geo filter tables with unchanged columns and foreign
 * keys, then indexing each on (id, bookingSearchId). Each rebuild runs in a fixed order: create a
 * _new_ table, copy every row, drop the old table, rename the new one, and create the index. The
 * rename can only follow the drop, since the two names would otherwise clash. The index is created
 * after the rename so it is attached to the final name.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_43_44_Impl(
  startVersion: Int,
  endVersion: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_booking_geo_metro_stations_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookingSearchId` INTEGER NOT NULL, `metroStation_id` INTEGER, `metroStation_name` TEXT NOT NULL, `metroStation_distance` TEXT NOT NULL, `metroStation_distance_meters` INTEGER NOT NULL, `metroStation_distance_minutes` INTEGER NOT NULL, `metroStation_total` INTEGER, `metroStation_line_name` TEXT, `metroStation_line_color_color_int` INTEGER, FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // Ids are copied unchanged, and the AUTOINCREMENT counter of the new table follows the largest
    // copied id, so if that is 12 the next inserted row gets 13.
    connection.execSQL("INSERT INTO `_new_booking_geo_metro_stations_filter` (`id`,`bookingSearchId`,`metroStation_id`,`metroStation_name`,`metroStation_distance`,`metroStation_distance_meters`,`metroStation_distance_minutes`,`metroStation_total`,`metroStation_line_name`,`metroStation_line_color_color_int`) SELECT `id`,`bookingSearchId`,`metroStation_id`,`metroStation_name`,`metroStation_distance`,`metroStation_distance_meters`,`metroStation_distance_minutes`,`metroStation_total`,`metroStation_line_name`,`metroStation_line_color_color_int` FROM `booking_geo_metro_stations_filter`")
    connection.execSQL("DROP TABLE `booking_geo_metro_stations_filter`")
    connection.execSQL("ALTER TABLE `_new_booking_geo_metro_stations_filter` RENAME TO `booking_geo_metro_stations_filter`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_booking_geo_metro_stations_filter_id_bookingSearchId` ON `booking_geo_metro_stations_filter` (`id`, `bookingSearchId`)")
    // Same rebuild sequence for the districts table.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_booking_geo_city_districts_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookingSearchId` INTEGER NOT NULL, `city_district_id` INTEGER NOT NULL, `city_district_name` TEXT NOT NULL, FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("INSERT INTO `_new_booking_geo_city_districts_filter` (`id`,`bookingSearchId`,`city_district_id`,`city_district_name`) SELECT `id`,`bookingSearchId`,`city_district_id`,`city_district_name` FROM `booking_geo_city_districts_filter`")
    connection.execSQL("DROP TABLE `booking_geo_city_districts_filter`")
    connection.execSQL("ALTER TABLE `_new_booking_geo_city_districts_filter` RENAME TO `booking_geo_city_districts_filter`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_booking_geo_city_districts_filter_id_bookingSearchId` ON `booking_geo_city_districts_filter` (`id`, `bookingSearchId`)")
    // Room's foreignKeyCheck fails the migration if any copied row names a bookingSearchId absent
    // from booking_search_params; both checks run only after both tables are rebuilt.
    foreignKeyCheck(connection, "booking_geo_metro_stations_filter")
    foreignKeyCheck(connection, "booking_geo_city_districts_filter")
  }
}

/*
 * Upgrades the schema from 42 to 43 by creating booking_search_params and a set of filter tables
 * that hang off it. Each filter table points back through bookingSearchId with ON DELETE CASCADE,
 * so removing a search row also removes its filters when SQLite enforces foreign keys.
 * Single-value filters use bookingSearchId as their primary key, which allows one row per search.
 * The two geo tables carry their own AUTOINCREMENT id, so one search can hold many stations or
 * districts.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_42_43_Impl(
  startVersion: Int,
  endVersion: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    // Nested values are flattened into prefixed columns, params_ and params_online_consultation_,
    // and every column except id and date_added accepts NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `booking_search_params` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_added` INTEGER NOT NULL, `params_id` INTEGER, `params_city_id` INTEGER, `params_category_id` INTEGER, `params_service_id` INTEGER, `params_specialty_id` INTEGER, `params_symptom_id` INTEGER, `params_view_link` TEXT, `params_share_link` TEXT, `params_age` TEXT, `params_gender` TEXT, `params_with_appointment` INTEGER, `params_specialization_id` INTEGER, `params_approach_id` INTEGER, `params_options` TEXT, `params_action` TEXT, `params_address` TEXT DEFAULT NULL, `params_online_consultation_is_online_consultation` INTEGER, `params_online_consultation_service_id` INTEGER, `params_online_consultation_title` TEXT, `params_online_consultation_is_category` INTEGER)")
    // sort_filter is NOT NULL, so a search that has a row here always has a sort value.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `booking_sort_filter` (`bookingSearchId` INTEGER NOT NULL, `sort_filter` TEXT NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // This table and the next two store only the key, so the presence of a row for a search is the
    // whole filter.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `booking_only_high_rating_filter` (`bookingSearchId` INTEGER NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `booking_today_and_tomorrow_filter` (`bookingSearchId` INTEGER NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `booking_nearest_week_filter` (`bookingSearchId` INTEGER NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // Both range ends may be NULL, but time is required.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `booking_date_and_time_filter` (`bookingSearchId` INTEGER NOT NULL, `range_start` TEXT, `range_end` TEXT, `time` TEXT NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // Same station columns as RecentlyUsedMetroStations, plus the link to the owning search.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `booking_geo_metro_stations_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookingSearchId` INTEGER NOT NULL, `metroStation_id` INTEGER, `metroStation_name` TEXT NOT NULL, `metroStation_distance` TEXT NOT NULL, `metroStation_distance_meters` INTEGER NOT NULL, `metroStation_distance_minutes` INTEGER NOT NULL, `metroStation_total` INTEGER, `metroStation_line_name` TEXT, `metroStation_line_color_color_int` INTEGER, FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `booking_geo_city_districts_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookingSearchId` INTEGER NOT NULL, `city_district_id` INTEGER NOT NULL, `city_district_name` TEXT NOT NULL, FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
  }
}

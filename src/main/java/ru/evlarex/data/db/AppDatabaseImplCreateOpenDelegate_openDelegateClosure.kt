/*
 * Describes, builds and checks the SQLite schema for AppDatabase_Impl at version 53 through the
 * RoomOpenDelegate hooks that Room calls while it opens the database. On a fresh file,
 * createAllTables issues one CREATE statement per table (thirty-four tables), three CREATE INDEX
 * statements, and writes the identity hash into room_master_table. dropAllTables removes those
 * same thirty-four tables. onValidateSchema rebuilds an expected TableInfo for each table from
 * literals, compares it with what TableInfo.read finds on the connection, and stops at the first
 * mismatch. onOpen turns on foreign-key enforcement and starts the invalidation tracker of the
 * shared AppDatabase_Impl, and onPreMigrate removes FTS sync triggers before migration steps run.
 * The same schema is written three times (DDL, drop list, validation literals), so every column,
 * default, key or index change must be made in all three places at once.
 */
package ru.evlarex.data.db

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Passes the schema version 53 and two hash strings to the base class. The identityHash string
 * must stay identical to the literal that createAllTables writes into room_master_table; if the
 * two differ, a freshly created database would carry a hash that does not match the one this
 * delegate declares. Inside this class, the database property is read only in onOpen, where it
 * receives the connection for invalidation tracking.
 */
internal class AppDatabaseImplCreateOpenDelegate_openDelegateClosure(val database: AppDatabase_Impl) : RoomOpenDelegate(
    version = 53,
    identityHash = "73bb52aab3ffb3923967e26eb2b6612f",
    legacyIdentityHash = "47d4b8d002fcdd13c63183d82d1ada77",
) {
    /**
     * Runs one statement per table and index in a fixed sequence on the given connection. Every
     * statement uses IF NOT EXISTS, so running it again against a file that already has a table
     * leaves that table untouched, including any columns that differ from the text here. The last
     * two statements register the identity hash that the base class later checks. The statements
     * do not guard each other: if one execSQL throws, the remaining statements are not run.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // Sessions uses an AUTOINCREMENT id, so SQLite assigns ids that never reuse a value, even
        // after rows are deleted. should_request_placement is the only column with a DEFAULT (1),
        // so an INSERT that leaves it out stores 1 instead of failing NOT NULL. The validation
        // entry for this column carries the matching default "1".
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `Sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_logged` INTEGER NOT NULL, `type` TEXT NOT NULL, `login_type` TEXT NOT NULL, `access_token` TEXT NOT NULL, `token_type` TEXT NOT NULL, `is_push_token_sent` INTEGER NOT NULL, `expires_in` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `is_city_detected` INTEGER NOT NULL, `should_request_placement` INTEGER NOT NULL DEFAULT 1)",
        )
        // Only id, date_added and favourite are NOT NULL here; every descriptive column (picture,
        // name, rating and so on) may hold NULL. The flag is spelled favourite in this table and
        // favorite in RecentlyWatchedClinics, so any SQL touching both tables must use each
        // table's own spelling.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `RecentlyWatchedDoctors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_added` INTEGER NOT NULL, `picture` TEXT, `name` TEXT, `specialties` TEXT, `category` TEXT, `degree` TEXT, `experience` INTEGER, `rating` REAL, `responses_count` INTEGER, `scores_count` INTEGER, `gender` TEXT, `favourite` INTEGER NOT NULL)",
        )
        // The metro_station_* columns hold one nested station record flattened into the clinic
        // row. All of them are nullable, so a clinic with no station stores NULL in every one of
        // these columns rather than needing a second table. name and address are the only NOT NULL
        // text columns.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `RecentlyWatchedClinics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_added` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture` TEXT, `rating` REAL, `address` TEXT NOT NULL, `response_count` INTEGER, `scores_count` INTEGER, `phone` TEXT, `favorite` INTEGER NOT NULL, `has_sign_btn` INTEGER, `has_call_btn` INTEGER, `has_rta` INTEGER, `metro_station_id` INTEGER, `metro_station_name` TEXT, `metro_station_distance` TEXT, `metro_station_distance_meters` INTEGER, `metro_station_distance_minutes` INTEGER, `metro_station_total` INTEGER, `metro_station_line_name` TEXT, `metro_station_line_color_color_int` INTEGER)",
        )
        // Holds one saved search per row, flattened into prefixed column groups: search_result_*,
        // search_result_params_*, filters_*, when_filter_* and place_filters_*. Unlike the two
        // RecentlyWatched tables, date_added is nullable here. search_result_params_address is the
        // one column with an explicit DEFAULT NULL, and the validation code mirrors that as the
        // string "NULL".
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `SearchRequests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_added` INTEGER, `sorts` TEXT, `search_result_title` TEXT NOT NULL, `search_result_highlight` TEXT NOT NULL, `search_result_picture` TEXT NOT NULL, `search_result_chips` TEXT NOT NULL, `search_result_source_type` TEXT, `search_result_section` TEXT NOT NULL, `search_result_is_deferred_link_install` INTEGER NOT NULL, `search_result_service_name` TEXT, `search_result_start_flow` TEXT, `search_result_params_id` INTEGER, `search_result_params_city_id` INTEGER, `search_result_params_category_id` INTEGER, `search_result_params_service_id` INTEGER, `search_result_params_specialty_id` INTEGER, `search_result_params_symptom_id` INTEGER, `search_result_params_view_link` TEXT, `search_result_params_share_link` TEXT, `search_result_params_age` TEXT, `search_result_params_gender` TEXT, `search_result_params_with_appointment` INTEGER, `search_result_params_specialization_id` INTEGER, `search_result_params_approach_id` INTEGER, `search_result_params_options` TEXT, `search_result_params_action` TEXT, `search_result_params_address` TEXT DEFAULT NULL, `search_result_params_online_consultation_is_online_consultation` INTEGER, `search_result_params_online_consultation_service_id` INTEGER, `search_result_params_online_consultation_title` TEXT, `search_result_params_online_consultation_is_category` INTEGER, `filters_clinic_own_type` TEXT, `filters_doctor_gender` TEXT, `filters_with_appointment` INTEGER, `filters_is_all_day` INTEGER, `filters_only_high_rating` INTEGER, `filters_online_consultation_is_online_consultation` INTEGER, `filters_online_consultation_service_id` INTEGER, `filters_online_consultation_title` TEXT, `filters_online_consultation_is_category` INTEGER, `when_filter_date` TEXT, `when_filter_time` TEXT, `when_filter_custom_dates_filter_from` TEXT, `when_filter_custom_dates_filter_to` TEXT, `when_filter_custom_dates_filter_is_active` INTEGER, `place_filters_metro_ids` TEXT, `place_filters_district_ids` TEXT)",
        )
        // Users takes its id from the caller (PRIMARY KEY without AUTOINCREMENT), so inserting a
        // second row with the same id conflicts with the first. Four columns carry defaults:
        // is_email_conclusion_allowed 0, has_invalid_name 0, city_without_coords 0 and
        // mobile_phone_bottom_sheet NULL. city_without_coords is nullable yet defaults to 0, so an
        // INSERT that omits it stores 0, while an explicit NULL is still accepted.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `Users` (`id` INTEGER NOT NULL, `session_id` INTEGER NOT NULL, `login` TEXT NOT NULL, `name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `second_name` TEXT NOT NULL, `date_of_birth` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `points` INTEGER NOT NULL, `picture` TEXT NOT NULL, `ekp` INTEGER NOT NULL, `notify_sms` INTEGER NOT NULL, `notify_email` INTEGER NOT NULL, `password_set` INTEGER NOT NULL, `appointments_total` INTEGER NOT NULL, `responses_total` INTEGER NOT NULL, `responses_from_app` INTEGER NOT NULL, `qrcode` TEXT NOT NULL, `used_promocode` INTEGER NOT NULL, `is_resident` INTEGER NOT NULL, `is_email_conclusion_allowed` INTEGER NOT NULL DEFAULT 0, `ban_status` TEXT, `repurchase_paywall` TEXT, `segments` TEXT, `has_invalid_name` INTEGER NOT NULL DEFAULT 0, `mobile_phone_bottom_sheet` TEXT DEFAULT NULL, `city_id` INTEGER, `city_name` TEXT, `city_code` TEXT, `city_is_primary` INTEGER, `city_is_big_city` INTEGER, `city_without_coords` INTEGER DEFAULT 0, `city_tab_bar_type` TEXT, `city_town_id` INTEGER, `city_town_name` TEXT, `subscription_status` TEXT, `subscription_renewable` INTEGER, `subscription_conversations_total` INTEGER, `subscription_active_from` TEXT, `subscription_active_till` TEXT, `subscription_tariff_id` INTEGER, `subscription_tariff_name` TEXT, `subscription_tariff_interval` TEXT, `subscription_tariff_period` INTEGER, `home_page_type_id` INTEGER, `home_page_type_analytics_name` TEXT, `country_id` INTEGER, `country_code` TEXT, `country_name` TEXT, `country_image_url` TEXT, `country_highlight` TEXT, `currency_code` TEXT, `currency_image_url` TEXT, `currency_name` TEXT, `currency_symbol` TEXT, PRIMARY KEY(`id`))",
        )
        // Updates is keyed by a caller-supplied id. All four columns are NOT NULL, so a row cannot
        // be stored without version_code, update_type and checked_at.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `Updates` (`id` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `update_type` TEXT NOT NULL, `checked_at` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        // Every column except target_time is NOT NULL, so an appointment row without a target time
        // is the only partially empty row this table accepts. The id comes from the caller rather
        // than from SQLite.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `WidgetAppointments` (`id` INTEGER NOT NULL, `patient_name` TEXT NOT NULL, `clinic_name` TEXT NOT NULL, `service_name` TEXT NOT NULL, `price` TEXT NOT NULL, `doctor_name` TEXT NOT NULL, `target_time` TEXT, `address` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        // Stores integer settings (isDark, alpha, width, height, isCreatedProgrammatically) keyed
        // by a caller-supplied id. The camelCase column names here, unlike the snake_case used
        // elsewhere, must be matched exactly in queries.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `WidgetAppointmentSettings` (`id` INTEGER NOT NULL, `isDark` INTEGER NOT NULL, `alpha` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `isCreatedProgrammatically` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        // ConversationEvents is keyed by a caller-supplied id, so storing the same event id twice
        // collides on the primary key. The parent_* columns repeat the author and attachment
        // column sets under a prefix, holding the referenced message inline rather than through a
        // foreign key. Only conversation_uuid, type, viewed, is_from_socket and is_edited are NOT
        // NULL.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `ConversationEvents` (`id` INTEGER NOT NULL, `conversation_uuid` TEXT NOT NULL, `user_id` INTEGER, `type` TEXT NOT NULL, `text` TEXT, `created_at` TEXT, `viewed` INTEGER NOT NULL, `is_from_socket` INTEGER NOT NULL, `is_edited` INTEGER NOT NULL, `template_code` TEXT, `author_id` INTEGER, `author_name` TEXT, `author_avatar` TEXT, `author_role` TEXT, `author_speciality_id` INTEGER, `author_speciality_name` TEXT, `parent_id` INTEGER, `parent_text` TEXT, `parent_user_id` INTEGER, `parent_author_id` INTEGER, `parent_author_name` TEXT, `parent_author_avatar` TEXT, `parent_author_role` TEXT, `parent_author_speciality_id` INTEGER, `parent_author_speciality_name` TEXT, `parent_attachment_id` TEXT, `parent_attachment_name` TEXT, `parent_attachment_original_name` TEXT, `parent_attachment_ext` TEXT, `parent_attachment_url` TEXT, `parent_attachment_size_bytes` INTEGER, `parent_attachment_preview_id` TEXT, `parent_attachment_preview_name` TEXT, `parent_attachment_preview_ext` TEXT, `parent_attachment_preview_url` TEXT, `attachment_id` TEXT, `attachment_name` TEXT, `attachment_original_name` TEXT, `attachment_ext` TEXT, `attachment_url` TEXT, `attachment_size_bytes` INTEGER, `attachment_preview_id` TEXT, `attachment_preview_name` TEXT, `attachment_preview_ext` TEXT, `attachment_preview_url` TEXT, PRIMARY KEY(`id`))",
        )
        // local_id is AUTOINCREMENT and lives in its own key space, separate from
        // ConversationEvents.id, so the same number can appear in both tables for unrelated rows.
        // This table has the parent_* set but no attachment_* set. It tracks local file data
        // instead: local_file_uri, meddoc_file_uuid and local_file_size.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `ConversationLocalEvents` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_uuid` TEXT NOT NULL, `text` TEXT, `status` TEXT NOT NULL, `created_at` TEXT, `local_file_uri` TEXT, `meddoc_file_uuid` TEXT, `local_file_size` INTEGER, `parent_id` INTEGER, `parent_text` TEXT, `parent_user_id` INTEGER, `parent_author_id` INTEGER, `parent_author_name` TEXT, `parent_author_avatar` TEXT, `parent_author_role` TEXT, `parent_author_speciality_id` INTEGER, `parent_author_speciality_name` TEXT, `parent_attachment_id` TEXT, `parent_attachment_name` TEXT, `parent_attachment_original_name` TEXT, `parent_attachment_ext` TEXT, `parent_attachment_url` TEXT, `parent_attachment_size_bytes` INTEGER, `parent_attachment_preview_id` TEXT, `parent_attachment_preview_name` TEXT, `parent_attachment_preview_ext` TEXT, `parent_attachment_preview_url` TEXT)",
        )
        // The primary key is conversationUUID itself, so each conversation can hold at most one
        // draft row; a second insert for the same UUID conflicts.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `ConversationDrafts` (`conversationUUID` TEXT NOT NULL, `text` TEXT, PRIMARY KEY(`conversationUUID`))",
        )
        // FeedbackMessages uses caller-supplied ids like ConversationEvents, but it has a single
        // attachment_* set and no author or parent columns. is_media is a nullable INTEGER, so it
        // can be true, false or unknown.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `FeedbackMessages` (`id` INTEGER NOT NULL, `conversation_uuid` TEXT NOT NULL, `user_id` INTEGER, `type` TEXT NOT NULL, `text` TEXT, `created_at` TEXT, `viewed` INTEGER NOT NULL, `is_media` INTEGER, `attachment_id` TEXT, `attachment_name` TEXT, `attachment_ext` TEXT, `attachment_url` TEXT, `attachment_size_bytes` INTEGER, PRIMARY KEY(`id`))",
        )
        // Local counterpart of FeedbackMessages with an AUTOINCREMENT local_id. status and
        // conversation_uuid are the only NOT NULL columns besides the key.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `FeedbackLocalMessages` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_uuid` TEXT NOT NULL, `text` TEXT, `status` TEXT NOT NULL, `created_at` TEXT, `local_file_uri` TEXT, `local_file_size` INTEGER, `is_media` INTEGER)",
        )
        // Each row gets an AUTOINCREMENT id, so nothing in the schema stops two rows from having
        // the same type. was_shown_at_chat is stored as TEXT, not INTEGER.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `TelemedTutorials` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `was_shown_at_chat` TEXT NOT NULL, `was_closed` INTEGER NOT NULL)",
        )
        // Keyed by the TEXT column type, so there is exactly one counter row per type; shown_count
        // and last_shown_visit must be updated in place rather than inserted again.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `PlusTutorials` (`type` TEXT NOT NULL, `shown_count` INTEGER NOT NULL, `last_shown_visit` INTEGER NOT NULL, PRIMARY KEY(`type`))",
        )
        // Same shape as ConversationDrafts: keyed by conversationUUID, so there is at most one
        // feedback draft per conversation.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `FeedbackDrafts` (`conversationUUID` TEXT NOT NULL, `text` TEXT, PRIMARY KEY(`conversationUUID`))",
        )
        // title, description and page_type are NOT NULL; type is the only optional field. Rows get
        // AUTOINCREMENT ids, so several blocks may share a page_type.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `Blocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT, `page_type` TEXT NOT NULL)",
        )
        // Keyed by page_type, so there is one analytics row per page type. analytic_name carries
        // an explicit DEFAULT NULL, which validation mirrors as the string "NULL".
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `PersonalizationAnalytics` (`page_type` TEXT NOT NULL, `with_personalization` INTEGER, `speciality_name` TEXT, `speciality_id` INTEGER, `segment_name` TEXT, `segment_id` INTEGER, `paywall_header_type` TEXT, `analytic_name` TEXT DEFAULT NULL, PRIMARY KEY(`page_type`))",
        )
        // Subscriptions flattens a tariff, its price, its currency and its target group into one
        // row. Two NOT NULL text columns have quoted literal defaults, 'subscription' and
        // 'default', so an INSERT that omits them still succeeds. tariff_target_group_id is
        // nullable while the other tariff_target_group_* columns are NOT NULL, so a row needs
        // sort, highlighted and both colors even when it has no group id.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `Subscriptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `active_from` TEXT, `active_till` TEXT, `status` TEXT NOT NULL, `renewable` INTEGER NOT NULL, `renew_at` TEXT DEFAULT NULL, `tariff_id` INTEGER NOT NULL, `tariff_uuid` TEXT NOT NULL, `tariff_name` TEXT NOT NULL, `tariff_interval` TEXT NOT NULL, `tariff_period` INTEGER NOT NULL, `tariff_benefit_description` TEXT NOT NULL, `tariff_action` TEXT NOT NULL, `tariff_switch_subtitle` TEXT NOT NULL, `tariff_button_text` TEXT NOT NULL, `tariff_transaction_type` TEXT NOT NULL DEFAULT 'subscription', `tariff_consultations_limit_month_count` INTEGER, `tariff_achievement` TEXT DEFAULT NULL, `tariff_sub_type` TEXT NOT NULL DEFAULT 'default', `tariff_price_amount` REAL NOT NULL, `tariff_price_amount_base` REAL, `tariff_price_amount_per_month` REAL NOT NULL, `tariff_price_discount_value` REAL, `tariff_price_discount_percent` INTEGER, `tariff_price_promocode_applied` INTEGER NOT NULL, `tariff_price_amount_with_promoCode` REAL, `tariff_price_discount_value_with_promoCode` REAL, `tariff_price_discount_percent_with_promoCode` INTEGER, `tariff_price_amount_per_month_with_promoCode` REAL, `tariff_price_transaction_price` REAL NOT NULL, `tariff_price_currency_code` TEXT NOT NULL, `tariff_price_currency_image_url` TEXT NOT NULL, `tariff_price_currency_name` TEXT NOT NULL, `tariff_price_currency_symbol` TEXT NOT NULL, `tariff_price_products_price_default_tariff_amount` REAL DEFAULT NULL, `tariff_price_products_price_extended_tariff_amount` REAL DEFAULT NULL, `tariff_target_group_id` INTEGER, `tariff_target_group_sort` INTEGER NOT NULL, `tariff_target_group_highlighted` INTEGER NOT NULL, `tariff_target_group_accent_color` TEXT NOT NULL, `tariff_target_group_select_color` TEXT NOT NULL)",
        )
        // ExtendedTariffs is keyed by a caller-supplied id and stores price columns under a
        // price_* prefix, where the subscription tables use tariff_price_*. extensions and
        // extension_settings are nullable TEXT.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `ExtendedTariffs` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `interval` TEXT NOT NULL, `name` TEXT NOT NULL, `period` INTEGER NOT NULL, `extensions` TEXT, `extension_settings` TEXT, `price_amount` REAL NOT NULL, `price_amount_base` REAL, `price_amount_per_month` REAL NOT NULL, `price_discount_value` REAL, `price_discount_percent` INTEGER, `price_promocode_applied` INTEGER NOT NULL, `price_amount_with_promoCode` REAL, `price_discount_value_with_promoCode` REAL, `price_discount_percent_with_promoCode` INTEGER, `price_amount_per_month_with_promoCode` REAL, `price_transaction_price` REAL NOT NULL, `price_currency_code` TEXT NOT NULL, `price_currency_image_url` TEXT NOT NULL, `price_currency_name` TEXT NOT NULL, `price_currency_symbol` TEXT NOT NULL, `price_products_price_default_tariff_amount` REAL DEFAULT NULL, `price_products_price_extended_tariff_amount` REAL DEFAULT NULL, PRIMARY KEY(`id`))",
        )
        // Mirrors Subscriptions for extended tariffs, but with tariff_extensions and
        // tariff_extension_settings and without the benefit, action, button, transaction-type and
        // target-group columns. The two price_products_price_* amounts default to NULL in all
        // three tariff-related tables.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `ExtendedSubscriptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `active_from` TEXT, `active_till` TEXT, `status` TEXT NOT NULL, `renewable` INTEGER NOT NULL, `renew_at` TEXT DEFAULT NULL, `tariff_id` INTEGER NOT NULL, `tariff_uuid` TEXT NOT NULL, `tariff_interval` TEXT NOT NULL, `tariff_name` TEXT NOT NULL, `tariff_period` INTEGER NOT NULL, `tariff_extensions` TEXT, `tariff_extension_settings` TEXT, `tariff_price_amount` REAL NOT NULL, `tariff_price_amount_base` REAL, `tariff_price_amount_per_month` REAL NOT NULL, `tariff_price_discount_value` REAL, `tariff_price_discount_percent` INTEGER, `tariff_price_promocode_applied` INTEGER NOT NULL, `tariff_price_amount_with_promoCode` REAL, `tariff_price_discount_value_with_promoCode` REAL, `tariff_price_discount_percent_with_promoCode` INTEGER, `tariff_price_amount_per_month_with_promoCode` REAL, `tariff_price_transaction_price` REAL NOT NULL, `tariff_price_currency_code` TEXT NOT NULL, `tariff_price_currency_image_url` TEXT NOT NULL, `tariff_price_currency_name` TEXT NOT NULL, `tariff_price_currency_symbol` TEXT NOT NULL, `tariff_price_products_price_default_tariff_amount` REAL DEFAULT NULL, `tariff_price_products_price_extended_tariff_amount` REAL DEFAULT NULL)",
        )
        // Stores a flattened metro station per row under an AUTOINCREMENT id. Here
        // metroStation_name, distance, meters and minutes are NOT NULL, whereas the same fields in
        // RecentlyWatchedClinics are nullable.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `RecentlyUsedMetroStations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `metroStation_id` INTEGER, `metroStation_name` TEXT NOT NULL, `metroStation_distance` TEXT NOT NULL, `metroStation_distance_meters` INTEGER NOT NULL, `metroStation_distance_minutes` INTEGER NOT NULL, `metroStation_total` INTEGER, `metroStation_line_name` TEXT, `metroStation_line_color_color_int` INTEGER)",
        )
        // id is INTEGER PRIMARY KEY without NOT NULL. In SQLite that makes it the rowid alias, so
        // inserting NULL for id gets an assigned number instead of being stored as NULL.
        // Validation expects notNull false for this column to match.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `RecentlyUsedCityDistricts` (`id` INTEGER, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        // booking_search_params is the parent row for all eight booking_* filter tables below;
        // each of them refers to its id through bookingSearchId. params_address carries DEFAULT
        // NULL like the matching column in SearchRequests.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `booking_search_params` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_added` INTEGER NOT NULL, `params_id` INTEGER, `params_city_id` INTEGER, `params_category_id` INTEGER, `params_service_id` INTEGER, `params_specialty_id` INTEGER, `params_symptom_id` INTEGER, `params_view_link` TEXT, `params_share_link` TEXT, `params_age` TEXT, `params_gender` TEXT, `params_with_appointment` INTEGER, `params_specialization_id` INTEGER, `params_approach_id` INTEGER, `params_options` TEXT, `params_action` TEXT, `params_address` TEXT DEFAULT NULL, `params_online_consultation_is_online_consultation` INTEGER, `params_online_consultation_service_id` INTEGER, `params_online_consultation_title` TEXT, `params_online_consultation_is_category` INTEGER)",
        )
        // bookingSearchId is both the primary key and the foreign key, so each search has at most
        // one sort row. Deleting the parent search row deletes its sort row through ON DELETE
        // CASCADE, but only because onOpen turns foreign keys on.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `booking_sort_filter` (`bookingSearchId` INTEGER NOT NULL, `sort_filter` TEXT NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // Has no column besides the key, so the only thing a row records is that it exists for a
        // given search. Like the sort table, there is at most one row per search, and it is
        // removed by cascade with its parent.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `booking_only_high_rating_filter` (`bookingSearchId` INTEGER NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // Same key-only shape as the high-rating table: at most one row per search, cascaded on
        // parent delete.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `booking_today_and_tomorrow_filter` (`bookingSearchId` INTEGER NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // Same key-only shape: at most one row per search, cascaded on parent delete.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `booking_nearest_week_filter` (`bookingSearchId` INTEGER NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // One row per search at most. range_start and range_end may both be NULL, but time is NOT
        // NULL, so a row cannot be stored without a time value.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `booking_date_and_time_filter` (`bookingSearchId` INTEGER NOT NULL, `range_start` TEXT, `range_end` TEXT, `time` TEXT NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // Has its own AUTOINCREMENT id with bookingSearchId as a plain column, so a single search
        // can own many station rows. Deleting the parent row cascades to all of them.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `booking_geo_metro_stations_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookingSearchId` INTEGER NOT NULL, `metroStation_id` INTEGER, `metroStation_name` TEXT NOT NULL, `metroStation_distance` TEXT NOT NULL, `metroStation_distance_meters` INTEGER NOT NULL, `metroStation_distance_minutes` INTEGER NOT NULL, `metroStation_total` INTEGER, `metroStation_line_name` TEXT, `metroStation_line_color_color_int` INTEGER, FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // Indexes the foreign-key column. Without it, each cascade delete or lookup by search id
        // would scan the whole table. The validation code expects an index of this exact name,
        // non-unique, on this one column.
        connection.execSQL(
            sql = "CREATE INDEX IF NOT EXISTS `index_booking_geo_metro_stations_filter_bookingSearchId` ON `booking_geo_metro_stations_filter` (`bookingSearchId`)",
        )
        // Like the metro table, it has its own id, so many district rows can belong to one search.
        // city_district_id and city_district_name are both NOT NULL.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `booking_geo_city_districts_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookingSearchId` INTEGER NOT NULL, `city_district_id` INTEGER NOT NULL, `city_district_name` TEXT NOT NULL, FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // Non-unique index on bookingSearchId for the district rows. It must match the
        // TableInfo.Index entry in onValidateSchema by name, uniqueness and column list.
        connection.execSQL(
            sql = "CREATE INDEX IF NOT EXISTS `index_booking_geo_city_districts_filter_bookingSearchId` ON `booking_geo_city_districts_filter` (`bookingSearchId`)",
        )
        // One nested service per search, since bookingSearchId is the primary key.
        // nested_service_id may be NULL, but nested_service_name may not.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `booking_price_nested_service_filter` (`bookingSearchId` INTEGER NOT NULL, `nested_service_id` INTEGER, `nested_service_name` TEXT NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // One price range per search. price_start and price_end are REAL and both NOT NULL, and
        // nothing in the schema requires price_start to be at most price_end.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `booking_price_range_filter` (`bookingSearchId` INTEGER NOT NULL, `price_start` REAL NOT NULL, `price_end` REAL NOT NULL, PRIMARY KEY(`bookingSearchId`), FOREIGN KEY(`bookingSearchId`) REFERENCES `booking_search_params`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // Records closed banners with an AUTOINCREMENT id and a closedAtMillis timestamp stored as
        // INTEGER. No foreign keys tie healthTrackerId or diaryId to other tables.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `DiariesNotificationBanners` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `healthTrackerId` INTEGER NOT NULL, `diaryId` INTEGER NOT NULL, `closedAtMillis` INTEGER NOT NULL)",
        )
        // Composite non-unique index on (healthTrackerId, diaryId). Several rows may share the
        // same pair, and lookups that filter on healthTrackerId alone or on both columns can use
        // it.
        connection.execSQL(
            sql = "CREATE INDEX IF NOT EXISTS `index_DiariesNotificationBanners_healthTrackerId_diaryId` ON `DiariesNotificationBanners` (`healthTrackerId`, `diaryId`)",
        )
        // Bookkeeping table where the database keeps the schema identity. dropAllTables does not
        // drop it, so it survives a drop followed by a re-create.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
        )
        // INSERT OR REPLACE on the fixed key 42 keeps a single row: running createAllTables again
        // overwrites the hash instead of adding a second row. The quoted hash must be the same
        // string as identityHash in the constructor call.
        connection.execSQL(
            sql = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73bb52aab3ffb3923967e26eb2b6612f')",
        )
    }

    /**
     * Drops exactly the thirty-four entity tables that createAllTables builds; the three indices
     * go with their tables. IF EXISTS makes a missing table a no-op, so this also runs against a
     * partly built or empty file. room_master_table is left in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL(sql = "DROP TABLE IF EXISTS `Sessions`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `RecentlyWatchedDoctors`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `RecentlyWatchedClinics`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `SearchRequests`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `Users`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `Updates`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `WidgetAppointments`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `WidgetAppointmentSettings`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `ConversationEvents`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `ConversationLocalEvents`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `ConversationDrafts`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `FeedbackMessages`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `FeedbackLocalMessages`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `TelemedTutorials`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `PlusTutorials`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `FeedbackDrafts`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `Blocks`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `PersonalizationAnalytics`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `Subscriptions`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `ExtendedTariffs`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `ExtendedSubscriptions`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `RecentlyUsedMetroStations`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `RecentlyUsedCityDistricts`")
        // With foreign keys on, SQLite runs an implicit DELETE on a table before dropping it. So
        // dropping booking_search_params here cascades and empties the filter tables, which are
        // then dropped by the statements that follow.
        connection.execSQL(sql = "DROP TABLE IF EXISTS `booking_search_params`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `booking_sort_filter`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `booking_only_high_rating_filter`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `booking_today_and_tomorrow_filter`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `booking_nearest_week_filter`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `booking_date_and_time_filter`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `booking_geo_metro_stations_filter`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `booking_geo_city_districts_filter`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `booking_price_nested_service_filter`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `booking_price_range_filter`")
        connection.execSQL(sql = "DROP TABLE IF EXISTS `DiariesNotificationBanners`")
    }

    /**
     * Empty: a new database needs nothing beyond the tables and hash row written by
     * createAllTables.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * Runs each time a connection to the database is opened, after creation or migration.
     */
    override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL(sql = "PRAGMA foreign_keys = ON")
        database.initInvalidationTracker(connection)
    }

    /**
     * Runs before any migration step. dropFtsSyncTriggers removes triggers Room keeps for FTS
     * tables, so migration SQL does not run against stale trigger definitions.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Empty: nothing extra runs after migrations. Checking the migrated schema is left to
     * onValidateSchema.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Checks each of the thirty-four tables in the same order as createAllTables. For each one it
     * builds an expected TableInfo from literals (columns, foreign keys, indices), reads the real
     * one with TableInfo.read, and compares them. The first mismatch returns
     * ValidationResult(false, message) at once, so later tables are not checked and only one
     * problem is reported per run. When every table matches, it returns ValidationResult(true,
     * null).
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // One map entry per column, keyed by column name. A column present on disk but missing
        // here, or the reverse, makes the comparison fail just as a type mismatch would.
        val _columnsSessions: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // Column arguments are name, type affinity, notNull, primary-key position, default value
        // and source. Position 1 marks id as the first and only key column; every ordinary column
        // uses 0. For example, id with (INTEGER, true, 1, null) mirrors "id INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL".
        _columnsSessions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("is_logged", TableInfo.Column("is_logged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("login_type", TableInfo.Column("login_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("access_token", TableInfo.Column("access_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("token_type", TableInfo.Column("token_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The call is only wrapped across two lines. The expectation is a plain NOT NULL INTEGER
        // with no default, matching the DDL.
        _columnsSessions.put("is_push_token_sent", TableInfo.Column("is_push_token_sent", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("expires_in", TableInfo.Column("expires_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("is_city_detected", TableInfo.Column("is_city_detected", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The default is passed as the string "1", mirroring DEFAULT 1 in the CREATE statement.
        // Removing the DEFAULT from the DDL while keeping "1" here, or the reverse, makes
        // validation fail.
        _columnsSessions.put("should_request_placement", TableInfo.Column("should_request_placement", "INTEGER", true,
            0, "1", TableInfo.CREATED_FROM_ENTITY))
        // Sessions declares no foreign keys, so the expected set is empty. A foreign key found on
        // disk would therefore count as a mismatch.
        val _foreignKeysSessions: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        // No index is declared for Sessions, so the expected index set stays empty.
        val _indicesSessions: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // Combines table name, columns, foreign keys and indices into the description that is
        // compared against the file.
        val _infoSessions: TableInfo = TableInfo("Sessions", _columnsSessions, _foreignKeysSessions,
                _indicesSessions)
        val _existingSessions: TableInfo = TableInfo.read(connection, "Sessions")
        // If the expected and found descriptions differ in any part, the method fails here without
        // checking the remaining tables.
        if (!_infoSessions.equals(_existingSessions)) {
            // The message names the table and its entity class, then prints the expected and found
            // descriptions. trimMargin strips everything up to each leading '|', so the message
            // starts flush left.
            return ValidationResult(false, """
                |Sessions(ru.evlarex.data.db.session.SessionEntity).
                | Expected:
                |""".trimMargin() + _infoSessions + """
                |
                | Found:
                |""".trimMargin() + _existingSessions)
        }
        // Expected columns for RecentlyWatchedDoctors, following the same pattern as Sessions.
        val _columnsRecentlyWatchedDoctors: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // AUTOINCREMENT is not part of the column description. Only the INTEGER type, NOT NULL and
        // key position 1 are compared for id.
        _columnsRecentlyWatchedDoctors.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedDoctors.put("date_added", TableInfo.Column("date_added", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // notNull false mirrors "picture TEXT" with no NOT NULL clause. Adding NOT NULL to the DDL
        // without changing this flag would break validation.
        _columnsRecentlyWatchedDoctors.put("picture", TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedDoctors.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedDoctors.put("specialties", TableInfo.Column("specialties", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedDoctors.put("category", TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedDoctors.put("degree", TableInfo.Column("degree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedDoctors.put("experience", TableInfo.Column("experience", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedDoctors.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedDoctors.put("responses_count", TableInfo.Column("responses_count", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedDoctors.put("scores_count", TableInfo.Column("scores_count", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedDoctors.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // favourite is NOT NULL with no default, so inserts must always supply it. The spelling
        // here must match the DDL for this table, not the clinics table.
        _columnsRecentlyWatchedDoctors.put("favourite", TableInfo.Column("favourite", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected for this table.
        val _foreignKeysRecentlyWatchedDoctors: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesRecentlyWatchedDoctors: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoRecentlyWatchedDoctors: TableInfo = TableInfo("RecentlyWatchedDoctors",
                _columnsRecentlyWatchedDoctors, _foreignKeysRecentlyWatchedDoctors, _indicesRecentlyWatchedDoctors)
        // Reads the real RecentlyWatchedDoctors layout for comparison.
        val _existingRecentlyWatchedDoctors: TableInfo = TableInfo.read(connection, "RecentlyWatchedDoctors")
        // A mismatch here stops validation before any later table is read.
        if (!_infoRecentlyWatchedDoctors.equals(_existingRecentlyWatchedDoctors)) {
            // Reports the doctors table together with its entity class and both descriptions.
            return ValidationResult(false, """
                |RecentlyWatchedDoctors(ru.evlarex.data.db.search.model.RecentlyWatchedDoctorEntity).
                | Expected:
                |""".trimMargin() + _infoRecentlyWatchedDoctors + """
                |
                | Found:
                |""".trimMargin() + _existingRecentlyWatchedDoctors)
        }
        // Expected columns for RecentlyWatchedClinics: twenty-one entries, matching the DDL column
        // for column.
        val _columnsRecentlyWatchedClinics: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsRecentlyWatchedClinics.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("date_added", TableInfo.Column("date_added", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // name is NOT NULL while picture and rating are nullable, exactly as in the CREATE
        // statement.
        _columnsRecentlyWatchedClinics.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("picture", TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("response_count", TableInfo.Column("response_count", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("scores_count", TableInfo.Column("scores_count", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // This table spells the flag favorite. The map key and the column name must both use that
        // spelling, or the entry will not line up with what SQLite reports.
        _columnsRecentlyWatchedClinics.put("favorite", TableInfo.Column("favorite", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("has_sign_btn", TableInfo.Column("has_sign_btn", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("has_call_btn", TableInfo.Column("has_call_btn", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("has_rta", TableInfo.Column("has_rta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The metro_station_* entries all carry notNull false, matching the nullable flattened
        // station columns in the DDL.
        _columnsRecentlyWatchedClinics.put("metro_station_id", TableInfo.Column("metro_station_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("metro_station_name", TableInfo.Column("metro_station_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("metro_station_distance", TableInfo.Column("metro_station_distance", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("metro_station_distance_meters", TableInfo.Column("metro_station_distance_meters",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("metro_station_distance_minutes", TableInfo.Column("metro_station_distance_minutes",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("metro_station_total", TableInfo.Column("metro_station_total", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyWatchedClinics.put("metro_station_line_name", TableInfo.Column("metro_station_line_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The line color is stored as an INTEGER, so it is expected with INTEGER affinity.
        _columnsRecentlyWatchedClinics.put("metro_station_line_color_color_int",
            TableInfo.Column("metro_station_line_color_color_int", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentlyWatchedClinics: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesRecentlyWatchedClinics: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoRecentlyWatchedClinics: TableInfo = TableInfo("RecentlyWatchedClinics",
                _columnsRecentlyWatchedClinics, _foreignKeysRecentlyWatchedClinics, _indicesRecentlyWatchedClinics)
        // Reads the real clinics table from the connection.
        val _existingRecentlyWatchedClinics: TableInfo = TableInfo.read(connection, "RecentlyWatchedClinics")
        // A mismatch here stops validation before SearchRequests is read.
        if (!_infoRecentlyWatchedClinics.equals(_existingRecentlyWatchedClinics)) {
            // Reports the clinics table and its entity class with both descriptions.
            return ValidationResult(false, """
                |RecentlyWatchedClinics(ru.evlarex.data.db.search.model.RecentlyWatchedClinicEntity).
                | Expected:
                |""".trimMargin() + _infoRecentlyWatchedClinics + """
                |
                | Found:
                |""".trimMargin() + _existingRecentlyWatchedClinics)
        }
        // Expected columns for SearchRequests. Every prefixed column group from the DDL has one
        // entry here.
        val _columnsSearchRequests: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsSearchRequests.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // date_added is expected nullable here, unlike in the two RecentlyWatched tables, matching
        // "date_added INTEGER" without NOT NULL.
        _columnsSearchRequests.put("date_added", TableInfo.Column("date_added", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("sorts", TableInfo.Column("sorts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_title", TableInfo.Column("search_result_title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_highlight", TableInfo.Column("search_result_highlight", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_picture", TableInfo.Column("search_result_picture", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_chips", TableInfo.Column("search_result_chips", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_source_type", TableInfo.Column("search_result_source_type", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_section", TableInfo.Column("search_result_section", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The deferred-link flag is one of the few NOT NULL columns in the search_result_* group,
        // alongside title, highlight, picture, chips and section.
        _columnsSearchRequests.put("search_result_is_deferred_link_install",
            TableInfo.Column("search_result_is_deferred_link_install", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_service_name", TableInfo.Column("search_result_service_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_start_flow", TableInfo.Column("search_result_start_flow", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_id", TableInfo.Column("search_result_params_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_city_id", TableInfo.Column("search_result_params_city_id", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_category_id", TableInfo.Column("search_result_params_category_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_service_id", TableInfo.Column("search_result_params_service_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_specialty_id", TableInfo.Column("search_result_params_specialty_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_symptom_id", TableInfo.Column("search_result_params_symptom_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_view_link", TableInfo.Column("search_result_params_view_link", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_share_link", TableInfo.Column("search_result_params_share_link", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_age", TableInfo.Column("search_result_params_age", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_gender", TableInfo.Column("search_result_params_gender", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_with_appointment",
            TableInfo.Column("search_result_params_with_appointment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_specialization_id",
            TableInfo.Column("search_result_params_specialization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_approach_id", TableInfo.Column("search_result_params_approach_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_options", TableInfo.Column("search_result_params_options", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_action", TableInfo.Column("search_result_params_action", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The default is the four-character string "NULL", not Kotlin null. "NULL" stands for an
        // explicit DEFAULT NULL clause, while null stands for no DEFAULT clause at all, and the
        // two are not interchangeable here.
        _columnsSearchRequests.put("search_result_params_address", TableInfo.Column("search_result_params_address", "TEXT", false,
            0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        // The online-consultation group appears twice in this table, under search_result_params_
        // and under filters_, and both sets must be kept in step with the DDL.
        _columnsSearchRequests.put("search_result_params_online_consultation_is_online_consultation",
            TableInfo.Column("search_result_params_online_consultation_is_online_consultation", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_online_consultation_service_id",
            TableInfo.Column("search_result_params_online_consultation_service_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_online_consultation_title",
            TableInfo.Column("search_result_params_online_consultation_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("search_result_params_online_consultation_is_category",
            TableInfo.Column("search_result_params_online_consultation_is_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("filters_clinic_own_type", TableInfo.Column("filters_clinic_own_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("filters_doctor_gender", TableInfo.Column("filters_doctor_gender", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("filters_with_appointment", TableInfo.Column("filters_with_appointment", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("filters_is_all_day", TableInfo.Column("filters_is_all_day", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("filters_only_high_rating", TableInfo.Column("filters_only_high_rating", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("filters_online_consultation_is_online_consultation",
            TableInfo.Column("filters_online_consultation_is_online_consultation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("filters_online_consultation_service_id",
            TableInfo.Column("filters_online_consultation_service_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("filters_online_consultation_title", TableInfo.Column("filters_online_consultation_title",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("filters_online_consultation_is_category",
            TableInfo.Column("filters_online_consultation_is_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The when_filter_* dates and times are stored as TEXT and are all nullable.
        _columnsSearchRequests.put("when_filter_date", TableInfo.Column("when_filter_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("when_filter_time", TableInfo.Column("when_filter_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("when_filter_custom_dates_filter_from",
            TableInfo.Column("when_filter_custom_dates_filter_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("when_filter_custom_dates_filter_to",
            TableInfo.Column("when_filter_custom_dates_filter_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("when_filter_custom_dates_filter_is_active",
            TableInfo.Column("when_filter_custom_dates_filter_is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // place_filters_metro_ids and place_filters_district_ids hold their id lists in single
        // TEXT columns, not in child tables.
        _columnsSearchRequests.put("place_filters_metro_ids", TableInfo.Column("place_filters_metro_ids", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchRequests.put("place_filters_district_ids", TableInfo.Column("place_filters_district_ids", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected for SearchRequests.
        val _foreignKeysSearchRequests: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesSearchRequests: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoSearchRequests: TableInfo = TableInfo("SearchRequests", _columnsSearchRequests, _foreignKeysSearchRequests,
                _indicesSearchRequests)
        // Reads the real SearchRequests layout.
        val _existingSearchRequests: TableInfo = TableInfo.read(connection, "SearchRequests")
        // A mismatch here stops validation before the Users table is checked.
        if (!_infoSearchRequests.equals(_existingSearchRequests)) {
            // Reports SearchRequests with its entity class and both descriptions.
            return ValidationResult(false, """
                |SearchRequests(ru.evlarex.data.db.search.model.SearchRequestEntity).
                | Expected:
                |""".trimMargin() + _infoSearchRequests + """
                |
                | Found:
                |""".trimMargin() + _existingSearchRequests)
        }
        // Expected columns for Users, one entry for each of the fifty-six DDL columns.
        val _columnsUsers: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // Key position 1 without AUTOINCREMENT in the DDL. Ids come from outside, and the
        // description only records INTEGER, NOT NULL and position 1.
        _columnsUsers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("session_id", TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("login", TableInfo.Column("login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("last_name", TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("second_name", TableInfo.Column("second_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("date_of_birth", TableInfo.Column("date_of_birth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("points", TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("picture", TableInfo.Column("picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("ekp", TableInfo.Column("ekp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("notify_sms", TableInfo.Column("notify_sms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("notify_email", TableInfo.Column("notify_email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("password_set", TableInfo.Column("password_set", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("appointments_total", TableInfo.Column("appointments_total", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("responses_total", TableInfo.Column("responses_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("responses_from_app", TableInfo.Column("responses_from_app", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("qrcode", TableInfo.Column("qrcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("used_promocode", TableInfo.Column("used_promocode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("is_resident", TableInfo.Column("is_resident", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Default "0" mirrors DEFAULT 0, which lets an INSERT that omits this NOT NULL column
        // still succeed.
        _columnsUsers.put("is_email_conclusion_allowed", TableInfo.Column("is_email_conclusion_allowed", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("ban_status", TableInfo.Column("ban_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("repurchase_paywall", TableInfo.Column("repurchase_paywall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("segments", TableInfo.Column("segments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // has_invalid_name follows the same rule: NOT NULL with a "0" default taken from the DDL.
        _columnsUsers.put("has_invalid_name", TableInfo.Column("has_invalid_name", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // "NULL" stands for DEFAULT NULL on a nullable column. Changing it to Kotlin null would
        // describe a column with no default at all.
        _columnsUsers.put("mobile_phone_bottom_sheet", TableInfo.Column("mobile_phone_bottom_sheet", "TEXT", false, 0, "NULL",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("city_id", TableInfo.Column("city_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("city_name", TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("city_code", TableInfo.Column("city_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("city_is_primary", TableInfo.Column("city_is_primary", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("city_is_big_city", TableInfo.Column("city_is_big_city", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Nullable yet defaulting to "0": an omitted value becomes 0, while an explicit NULL is
        // still allowed, exactly as the DDL declares.
        _columnsUsers.put("city_without_coords", TableInfo.Column("city_without_coords", "INTEGER", false, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("city_tab_bar_type", TableInfo.Column("city_tab_bar_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("city_town_id", TableInfo.Column("city_town_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("city_town_name", TableInfo.Column("city_town_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The subscription_* columns repeat a subset of subscription data inside the user row; all
        // are nullable.
        _columnsUsers.put("subscription_status", TableInfo.Column("subscription_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("subscription_renewable", TableInfo.Column("subscription_renewable", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("subscription_conversations_total", TableInfo.Column("subscription_conversations_total", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("subscription_active_from", TableInfo.Column("subscription_active_from", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("subscription_active_till", TableInfo.Column("subscription_active_till", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("subscription_tariff_id", TableInfo.Column("subscription_tariff_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("subscription_tariff_name", TableInfo.Column("subscription_tariff_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("subscription_tariff_interval", TableInfo.Column("subscription_tariff_interval", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("subscription_tariff_period", TableInfo.Column("subscription_tariff_period", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("home_page_type_id", TableInfo.Column("home_page_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("home_page_type_analytics_name", TableInfo.Column("home_page_type_analytics_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("country_id", TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("country_code", TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("country_name", TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("country_image_url", TableInfo.Column("country_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("country_highlight", TableInfo.Column("country_highlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("currency_code", TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("currency_image_url", TableInfo.Column("currency_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("currency_name", TableInfo.Column("currency_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("currency_symbol", TableInfo.Column("currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Users declares no foreign keys or indices.
        val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoUsers: TableInfo = TableInfo("Users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
        // Reads the real Users layout.
        val _existingUsers: TableInfo = TableInfo.read(connection, "Users")
        // A mismatch here stops validation before Updates is checked.
        if (!_infoUsers.equals(_existingUsers)) {
            // Reports the Users table and its entity class with both descriptions.
            return ValidationResult(false, """
                |Users(ru.evlarex.data.db.user.UserEntity).
                | Expected:
                |""".trimMargin() + _infoUsers + """
                |
                | Found:
                |""".trimMargin() + _existingUsers)
        }
        // Expected columns for Updates: four NOT NULL columns with no defaults.
        val _columnsUpdates: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsUpdates.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpdates.put("version_code", TableInfo.Column("version_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpdates.put("update_type", TableInfo.Column("update_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUpdates.put("checked_at", TableInfo.Column("checked_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUpdates: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesUpdates: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // No foreign keys or indices, so the description holds only the column map.
        val _infoUpdates: TableInfo = TableInfo("Updates", _columnsUpdates, _foreignKeysUpdates, _indicesUpdates)
        // Reads the real Updates layout.
        val _existingUpdates: TableInfo = TableInfo.read(connection, "Updates")
        // A mismatch here stops validation before the widget tables are checked.
        if (!_infoUpdates.equals(_existingUpdates)) {
            // Reports Updates with its entity class and both descriptions.
            return ValidationResult(false, """
                |Updates(ru.evlarex.data.db.update.UpdateEntity).
                | Expected:
                |""".trimMargin() + _infoUpdates + """
                |
                | Found:
                |""".trimMargin() + _existingUpdates)
        }
        // Expected columns for WidgetAppointments.
        val _columnsWidgetAppointments: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsWidgetAppointments.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetAppointments.put("patient_name", TableInfo.Column("patient_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetAppointments.put("clinic_name", TableInfo.Column("clinic_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetAppointments.put("service_name", TableInfo.Column("service_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetAppointments.put("price", TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetAppointments.put("doctor_name", TableInfo.Column("doctor_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // target_time is the single nullable column in this table.
        _columnsWidgetAppointments.put("target_time", TableInfo.Column("target_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetAppointments.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWidgetAppointments: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesWidgetAppointments: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // Builds the description with empty foreign-key and index sets.
        val _infoWidgetAppointments: TableInfo = TableInfo("WidgetAppointments", _columnsWidgetAppointments, _foreignKeysWidgetAppointments, _indicesWidgetAppointments)
        // Reads the real WidgetAppointments layout.
        val _existingWidgetAppointments: TableInfo = TableInfo.read(connection, "WidgetAppointments")
        // A mismatch here stops validation before the widget settings table is checked.
        if (!_infoWidgetAppointments.equals(_existingWidgetAppointments)) {
            // Reports WidgetAppointments with its entity class and both descriptions.
            return ValidationResult(false, """
                |WidgetAppointments(ru.evlarex.data.db.widget.WidgetAppointmentEntity).
                | Expected:
                |""".trimMargin() + _infoWidgetAppointments + """
                |
                | Found:
                |""".trimMargin() + _existingWidgetAppointments)
        }
        // Expected columns for WidgetAppointmentSettings. The map keys use the camelCase names
        // exactly as the DDL spells them.
        val _columnsWidgetAppointmentSettings: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsWidgetAppointmentSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetAppointmentSettings.put("isDark", TableInfo.Column("isDark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetAppointmentSettings.put("alpha", TableInfo.Column("alpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetAppointmentSettings.put("width", TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetAppointmentSettings.put("height", TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // All six settings columns are NOT NULL INTEGERs with no default.
        _columnsWidgetAppointmentSettings.put("isCreatedProgrammatically",
            TableInfo.Column("isCreatedProgrammatically", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWidgetAppointmentSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesWidgetAppointmentSettings: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoWidgetAppointmentSettings: TableInfo = TableInfo("WidgetAppointmentSettings",
                _columnsWidgetAppointmentSettings, _foreignKeysWidgetAppointmentSettings,
                _indicesWidgetAppointmentSettings)
        // Reads the real settings layout.
        val _existingWidgetAppointmentSettings: TableInfo = TableInfo.read(connection, "WidgetAppointmentSettings")
        // A mismatch here stops validation before ConversationEvents is checked.
        if (!_infoWidgetAppointmentSettings.equals(_existingWidgetAppointmentSettings)) {
            // Reports WidgetAppointmentSettings with its entity class and both descriptions.
            return ValidationResult(false, """
                |WidgetAppointmentSettings(ru.evlarex.data.db.widget.WidgetAppointmentSettingsEntity).
                | Expected:
                |""".trimMargin() + _infoWidgetAppointmentSettings + """
                |
                | Found:
                |""".trimMargin() + _existingWidgetAppointmentSettings)
        }
        // Expected columns for ConversationEvents: forty-five entries, covering the author_*,
        // parent_* and attachment_* groups.
        val _columnsConversationEvents: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // The key is expected at position 1 with no autoincrement in the DDL, so event ids come
        // from the stored data.
        _columnsConversationEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("conversation_uuid", TableInfo.Column("conversation_uuid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("user_id", TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("viewed", TableInfo.Column("viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // is_from_socket and is_edited are NOT NULL flags without defaults, so every insert must
        // supply them.
        _columnsConversationEvents.put("is_from_socket", TableInfo.Column("is_from_socket", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("is_edited", TableInfo.Column("is_edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("template_code", TableInfo.Column("template_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("author_id", TableInfo.Column("author_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("author_name", TableInfo.Column("author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("author_avatar", TableInfo.Column("author_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("author_role", TableInfo.Column("author_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("author_speciality_id", TableInfo.Column("author_speciality_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("author_speciality_name", TableInfo.Column("author_speciality_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The parent_* entries are all nullable, so an event that replies to nothing stores NULL
        // throughout this group.
        _columnsConversationEvents.put("parent_id", TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_text", TableInfo.Column("parent_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_user_id", TableInfo.Column("parent_user_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_author_id", TableInfo.Column("parent_author_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_author_name", TableInfo.Column("parent_author_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_author_avatar", TableInfo.Column("parent_author_avatar", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_author_role", TableInfo.Column("parent_author_role", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_author_speciality_id", TableInfo.Column("parent_author_speciality_id", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_author_speciality_name", TableInfo.Column("parent_author_speciality_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_attachment_id", TableInfo.Column("parent_attachment_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_attachment_name", TableInfo.Column("parent_attachment_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_attachment_original_name", TableInfo.Column("parent_attachment_original_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_attachment_ext", TableInfo.Column("parent_attachment_ext", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_attachment_url", TableInfo.Column("parent_attachment_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Byte sizes are stored as INTEGER, both for the parent attachment and for the event's own
        // attachment.
        _columnsConversationEvents.put("parent_attachment_size_bytes", TableInfo.Column("parent_attachment_size_bytes", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_attachment_preview_id", TableInfo.Column("parent_attachment_preview_id", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_attachment_preview_name", TableInfo.Column("parent_attachment_preview_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_attachment_preview_ext", TableInfo.Column("parent_attachment_preview_ext", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("parent_attachment_preview_url", TableInfo.Column("parent_attachment_preview_url", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("attachment_id", TableInfo.Column("attachment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("attachment_name", TableInfo.Column("attachment_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("attachment_original_name", TableInfo.Column("attachment_original_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("attachment_ext", TableInfo.Column("attachment_ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("attachment_url", TableInfo.Column("attachment_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("attachment_size_bytes", TableInfo.Column("attachment_size_bytes", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("attachment_preview_id", TableInfo.Column("attachment_preview_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("attachment_preview_name", TableInfo.Column("attachment_preview_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("attachment_preview_ext", TableInfo.Column("attachment_preview_ext", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEvents.put("attachment_preview_url", TableInfo.Column("attachment_preview_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // ConversationEvents declares no foreign keys or indices.
        val _foreignKeysConversationEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesConversationEvents: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoConversationEvents: TableInfo = TableInfo("ConversationEvents", _columnsConversationEvents,
                _foreignKeysConversationEvents, _indicesConversationEvents)
        // Reads the real ConversationEvents layout.
        val _existingConversationEvents: TableInfo = TableInfo.read(connection, "ConversationEvents")
        // A mismatch here stops validation before ConversationLocalEvents is checked.
        if (!_infoConversationEvents.equals(_existingConversationEvents)) {
            // Reports ConversationEvents with its entity class and both descriptions.
            return ValidationResult(false, """
                |ConversationEvents(ru.evlarex.data.db.telemed.chat.ConversationEventEntity).
                | Expected:
                |""".trimMargin() + _infoConversationEvents + """
                |
                | Found:
                |""".trimMargin() + _existingConversationEvents)
        }
        // Expected columns for ConversationLocalEvents.
        val _columnsConversationLocalEvents: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // The key column is local_id, not id, so the map key and the Column name both use
        // local_id.
        _columnsConversationLocalEvents.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("conversation_uuid", TableInfo.Column("conversation_uuid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("local_file_uri", TableInfo.Column("local_file_uri", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // meddoc_file_uuid appears only in this local table, not in ConversationEvents.
        _columnsConversationLocalEvents.put("meddoc_file_uuid", TableInfo.Column("meddoc_file_uuid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("local_file_size", TableInfo.Column("local_file_size", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_id", TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_text", TableInfo.Column("parent_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_user_id", TableInfo.Column("parent_user_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_author_id", TableInfo.Column("parent_author_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_author_name", TableInfo.Column("parent_author_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_author_avatar", TableInfo.Column("parent_author_avatar", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_author_role", TableInfo.Column("parent_author_role", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_author_speciality_id", TableInfo.Column("parent_author_speciality_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_author_speciality_name", TableInfo.Column("parent_author_speciality_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_attachment_id", TableInfo.Column("parent_attachment_id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_attachment_name", TableInfo.Column("parent_attachment_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_attachment_original_name", TableInfo.Column("parent_attachment_original_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_attachment_ext", TableInfo.Column("parent_attachment_ext", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_attachment_url", TableInfo.Column("parent_attachment_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_attachment_size_bytes",
            TableInfo.Column("parent_attachment_size_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_attachment_preview_id", TableInfo.Column("parent_attachment_preview_id",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_attachment_preview_name",
            TableInfo.Column("parent_attachment_preview_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_attachment_preview_ext",
            TableInfo.Column("parent_attachment_preview_ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationLocalEvents.put("parent_attachment_preview_url",
            TableInfo.Column("parent_attachment_preview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysConversationLocalEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesConversationLocalEvents: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoConversationLocalEvents: TableInfo = TableInfo("ConversationLocalEvents",
                _columnsConversationLocalEvents, _foreignKeysConversationLocalEvents, _indicesConversationLocalEvents)
        // Reads the real ConversationLocalEvents layout.
        val _existingConversationLocalEvents: TableInfo = TableInfo.read(connection,
                "ConversationLocalEvents")
        // A mismatch here stops validation before ConversationDrafts is checked.
        if (!_infoConversationLocalEvents.equals(_existingConversationLocalEvents)) {
            // Reports ConversationLocalEvents with its entity class and both descriptions.
            return ValidationResult(false, """
                |ConversationLocalEvents(ru.evlarex.data.db.telemed.chat.ConversationLocalEventEntity).
                | Expected:
                |""".trimMargin() + _infoConversationLocalEvents + """
                |
                | Found:
                |""".trimMargin() + _existingConversationLocalEvents)
        }
        // Expected columns for ConversationDrafts: a TEXT key and nullable text.
        val _columnsConversationDrafts: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // A TEXT column holds key position 1 here, matching PRIMARY KEY(conversationUUID) in the
        // DDL.
        _columnsConversationDrafts.put("conversationUUID", TableInfo.Column("conversationUUID", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationDrafts.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysConversationDrafts: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesConversationDrafts: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoConversationDrafts: TableInfo = TableInfo("ConversationDrafts", _columnsConversationDrafts,
                _foreignKeysConversationDrafts, _indicesConversationDrafts)
        // Reads the real ConversationDrafts layout.
        val _existingConversationDrafts: TableInfo = TableInfo.read(connection, "ConversationDrafts")
        // A mismatch here stops validation before FeedbackMessages is checked.
        if (!_infoConversationDrafts.equals(_existingConversationDrafts)) {
            // Reports ConversationDrafts with its entity class and both descriptions.
            return ValidationResult(false, """
                |ConversationDrafts(ru.evlarex.data.db.telemed.draft.ConversationDraftEntity).
                | Expected:
                |""".trimMargin() + _infoConversationDrafts + """
                |
                | Found:
                |""".trimMargin() + _existingConversationDrafts)
        }
        // Expected columns for FeedbackMessages.
        val _columnsFeedbackMessages: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsFeedbackMessages.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackMessages.put("conversation_uuid", TableInfo.Column("conversation_uuid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackMessages.put("user_id", TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackMessages.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackMessages.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackMessages.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackMessages.put("viewed", TableInfo.Column("viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // is_media is expected nullable, matching "is_media INTEGER" without NOT NULL.
        _columnsFeedbackMessages.put("is_media", TableInfo.Column("is_media", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackMessages.put("attachment_id", TableInfo.Column("attachment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackMessages.put("attachment_name", TableInfo.Column("attachment_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackMessages.put("attachment_ext", TableInfo.Column("attachment_ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackMessages.put("attachment_url", TableInfo.Column("attachment_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackMessages.put("attachment_size_bytes", TableInfo.Column("attachment_size_bytes", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysFeedbackMessages: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesFeedbackMessages: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoFeedbackMessages: TableInfo = TableInfo("FeedbackMessages", _columnsFeedbackMessages,
                _foreignKeysFeedbackMessages, _indicesFeedbackMessages)
        // Reads the real FeedbackMessages layout.
        val _existingFeedbackMessages: TableInfo = TableInfo.read(connection, "FeedbackMessages")
        // A mismatch here stops validation before FeedbackLocalMessages is checked.
        if (!_infoFeedbackMessages.equals(_existingFeedbackMessages)) {
            // Reports FeedbackMessages with its entity class and both descriptions.
            return ValidationResult(false, """
                |FeedbackMessages(ru.evlarex.data.db.feedback.chat.FeedbackMessageEntity).
                | Expected:
                |""".trimMargin() + _infoFeedbackMessages + """
                |
                | Found:
                |""".trimMargin() + _existingFeedbackMessages)
        }
        // Expected columns for FeedbackLocalMessages: eight entries, keyed by local_id.
        val _columnsFeedbackLocalMessages: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsFeedbackLocalMessages.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackLocalMessages.put("conversation_uuid", TableInfo.Column("conversation_uuid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackLocalMessages.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackLocalMessages.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackLocalMessages.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackLocalMessages.put("local_file_uri", TableInfo.Column("local_file_uri", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackLocalMessages.put("local_file_size", TableInfo.Column("local_file_size", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackLocalMessages.put("is_media", TableInfo.Column("is_media", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysFeedbackLocalMessages: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesFeedbackLocalMessages: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoFeedbackLocalMessages: TableInfo = TableInfo("FeedbackLocalMessages",
                _columnsFeedbackLocalMessages, _foreignKeysFeedbackLocalMessages, _indicesFeedbackLocalMessages)
        // Reads the real FeedbackLocalMessages layout.
        val _existingFeedbackLocalMessages: TableInfo = TableInfo.read(connection,
                "FeedbackLocalMessages")
        // A mismatch here stops validation before TelemedTutorials is checked.
        if (!_infoFeedbackLocalMessages.equals(_existingFeedbackLocalMessages)) {
            // Reports FeedbackLocalMessages with its entity class and both descriptions.
            return ValidationResult(false, """
                |FeedbackLocalMessages(ru.evlarex.data.db.feedback.chat.FeedbackLocalMessageEntity).
                | Expected:
                |""".trimMargin() + _infoFeedbackLocalMessages + """
                |
                | Found:
                |""".trimMargin() + _existingFeedbackLocalMessages)
        }
        // Expected columns for TelemedTutorials.
        val _columnsTelemedTutorials: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsTelemedTutorials.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTelemedTutorials.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // was_shown_at_chat is expected as NOT NULL TEXT, matching the DDL type rather than an
        // integer flag.
        _columnsTelemedTutorials.put("was_shown_at_chat", TableInfo.Column("was_shown_at_chat", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTelemedTutorials.put("was_closed", TableInfo.Column("was_closed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysTelemedTutorials: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesTelemedTutorials: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoTelemedTutorials: TableInfo = TableInfo("TelemedTutorials", _columnsTelemedTutorials,
                _foreignKeysTelemedTutorials, _indicesTelemedTutorials)
        // Reads the real TelemedTutorials layout.
        val _existingTelemedTutorials: TableInfo = TableInfo.read(connection, "TelemedTutorials")
        // A mismatch here stops validation before PlusTutorials is checked.
        if (!_infoTelemedTutorials.equals(_existingTelemedTutorials)) {
            // Reports TelemedTutorials with its entity class and both descriptions.
            return ValidationResult(false, """
                |TelemedTutorials(ru.evlarex.data.db.telemed.tutorial.TutorialViewEntity).
                | Expected:
                |""".trimMargin() + _infoTelemedTutorials + """
                |
                | Found:
                |""".trimMargin() + _existingTelemedTutorials)
        }
        // Expected columns for PlusTutorials.
        val _columnsPlusTutorials: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // The TEXT column type holds key position 1, so the expected primary key is the tutorial
        // type itself.
        _columnsPlusTutorials.put("type", TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlusTutorials.put("shown_count", TableInfo.Column("shown_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlusTutorials.put("last_shown_visit", TableInfo.Column("last_shown_visit", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysPlusTutorials: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPlusTutorials: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoPlusTutorials: TableInfo = TableInfo("PlusTutorials", _columnsPlusTutorials, _foreignKeysPlusTutorials,
                _indicesPlusTutorials)
        // Reads the real PlusTutorials layout.
        val _existingPlusTutorials: TableInfo = TableInfo.read(connection, "PlusTutorials")
        // A mismatch here stops validation before FeedbackDrafts is checked.
        if (!_infoPlusTutorials.equals(_existingPlusTutorials)) {
            // Reports PlusTutorials with its entity class and both descriptions.
            return ValidationResult(false, """
                |PlusTutorials(ru.evlarex.data.db.telemed.tutorial.plus.PlusTutorialViewEntity).
                | Expected:
                |""".trimMargin() + _infoPlusTutorials + """
                |
                | Found:
                |""".trimMargin() + _existingPlusTutorials)
        }
        // Expected columns for FeedbackDrafts, which mirror those of ConversationDrafts.
        val _columnsFeedbackDrafts: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsFeedbackDrafts.put("conversationUUID", TableInfo.Column("conversationUUID", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedbackDrafts.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysFeedbackDrafts: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesFeedbackDrafts: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoFeedbackDrafts: TableInfo = TableInfo("FeedbackDrafts", _columnsFeedbackDrafts,
                _foreignKeysFeedbackDrafts, _indicesFeedbackDrafts)
        // Reads the real FeedbackDrafts layout.
        val _existingFeedbackDrafts: TableInfo = TableInfo.read(connection, "FeedbackDrafts")
        // A mismatch here stops validation before Blocks is checked.
        if (!_infoFeedbackDrafts.equals(_existingFeedbackDrafts)) {
            // Reports FeedbackDrafts with its entity class and both descriptions.
            return ValidationResult(false, """
                |FeedbackDrafts(ru.evlarex.data.db.feedback.chat.FeedbackDraftEntity).
                | Expected:
                |""".trimMargin() + _infoFeedbackDrafts + """
                |
                | Found:
                |""".trimMargin() + _existingFeedbackDrafts)
        }
        // Expected columns for Blocks, where type is the only nullable column.
        val _columnsBlocks: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsBlocks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlocks.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlocks.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlocks.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlocks.put("page_type", TableInfo.Column("page_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysBlocks: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesBlocks: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoBlocks: TableInfo = TableInfo("Blocks", _columnsBlocks, _foreignKeysBlocks, _indicesBlocks)
        // Reads the real Blocks layout.
        val _existingBlocks: TableInfo = TableInfo.read(connection, "Blocks")
        // A mismatch here stops validation before PersonalizationAnalytics is checked.
        if (!_infoBlocks.equals(_existingBlocks)) {
            // Reports Blocks with its entity class and both descriptions.
            return ValidationResult(false, """
                |Blocks(ru.evlarex.data.db.telemed.blocks.model.BlockEntity).
                | Expected:
                |""".trimMargin() + _infoBlocks + """
                |
                | Found:
                |""".trimMargin() + _existingBlocks)
        }
        // Expected columns for PersonalizationAnalytics.
        val _columnsPersonalizationAnalytics: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // The TEXT column page_type holds key position 1, so there is one row per page type.
        _columnsPersonalizationAnalytics.put("page_type", TableInfo.Column("page_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalizationAnalytics.put("with_personalization", TableInfo.Column("with_personalization", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalizationAnalytics.put("speciality_name", TableInfo.Column("speciality_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalizationAnalytics.put("speciality_id", TableInfo.Column("speciality_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalizationAnalytics.put("segment_name", TableInfo.Column("segment_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalizationAnalytics.put("segment_id", TableInfo.Column("segment_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalizationAnalytics.put("paywall_header_type", TableInfo.Column("paywall_header_type", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // "NULL" mirrors the DEFAULT NULL on analytic_name. The other nullable columns in this
        // table carry Kotlin null because they have no DEFAULT clause.
        _columnsPersonalizationAnalytics.put("analytic_name", TableInfo.Column("analytic_name", "TEXT", false, 0, "NULL",
            TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysPersonalizationAnalytics: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPersonalizationAnalytics: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoPersonalizationAnalytics: TableInfo = TableInfo("PersonalizationAnalytics",
                _columnsPersonalizationAnalytics, _foreignKeysPersonalizationAnalytics,
                _indicesPersonalizationAnalytics)
        // Reads the real PersonalizationAnalytics layout.
        val _existingPersonalizationAnalytics: TableInfo = TableInfo.read(connection,
                "PersonalizationAnalytics")
        // A mismatch here stops validation before Subscriptions is checked.
        if (!_infoPersonalizationAnalytics.equals(_existingPersonalizationAnalytics)) {
            // Reports PersonalizationAnalytics with its entity class and both descriptions.
            return ValidationResult(false, """
                |PersonalizationAnalytics(ru.evlarex.data.db.telemed.blocks.model.PersonalizationAnalyticsEntity).
                | Expected:
                |""".trimMargin() + _infoPersonalizationAnalytics + """
                |
                | Found:
                |""".trimMargin() + _existingPersonalizationAnalytics)
        }
        // Expected columns for Subscriptions, one for each of the forty-one DDL columns.
        val _columnsSubscriptions: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsSubscriptions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("active_from", TableInfo.Column("active_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("active_till", TableInfo.Column("active_till", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("renewable", TableInfo.Column("renewable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // renew_at has the "NULL" default, matching DEFAULT NULL in the DDL.
        _columnsSubscriptions.put("renew_at", TableInfo.Column("renew_at", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_id", TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_uuid", TableInfo.Column("tariff_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_name", TableInfo.Column("tariff_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_interval", TableInfo.Column("tariff_interval", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_period", TableInfo.Column("tariff_period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_benefit_description", TableInfo.Column("tariff_benefit_description", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_action", TableInfo.Column("tariff_action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_switch_subtitle", TableInfo.Column("tariff_switch_subtitle", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_button_text", TableInfo.Column("tariff_button_text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The single quotes stay inside the string because the DDL writes the default as the
        // quoted literal 'subscription'. Dropping them would describe a different default from the
        // one declared.
        _columnsSubscriptions.put("tariff_transaction_type", TableInfo.Column("tariff_transaction_type", "TEXT", true, 0,
            "'subscription'", TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_consultations_limit_month_count",
            TableInfo.Column("tariff_consultations_limit_month_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // tariff_achievement is another column with an explicit DEFAULT NULL, so it is expected
        // with "NULL".
        _columnsSubscriptions.put("tariff_achievement", TableInfo.Column("tariff_achievement", "TEXT", false, 0, "NULL",
            TableInfo.CREATED_FROM_ENTITY))
        // NOT NULL with the quoted default 'default', so an omitted sub type is stored as that
        // word rather than rejected.
        _columnsSubscriptions.put("tariff_sub_type", TableInfo.Column("tariff_sub_type", "TEXT", true, 0, "'default'",
            TableInfo.CREATED_FROM_ENTITY))
        // Price amounts are REAL, so they are stored as floating point rather than as integer
        // minor units.
        _columnsSubscriptions.put("tariff_price_amount", TableInfo.Column("tariff_price_amount", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_amount_base", TableInfo.Column("tariff_price_amount_base", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_amount_per_month", TableInfo.Column("tariff_price_amount_per_month", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_discount_value", TableInfo.Column("tariff_price_discount_value", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_discount_percent", TableInfo.Column("tariff_price_discount_percent",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_promocode_applied", TableInfo.Column("tariff_price_promocode_applied", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_amount_with_promoCode", TableInfo.Column("tariff_price_amount_with_promoCode",
            "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_discount_value_with_promoCode",
            TableInfo.Column("tariff_price_discount_value_with_promoCode", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_discount_percent_with_promoCode",
            TableInfo.Column("tariff_price_discount_percent_with_promoCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_amount_per_month_with_promoCode",
            TableInfo.Column("tariff_price_amount_per_month_with_promoCode", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_transaction_price",
            TableInfo.Column("tariff_price_transaction_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_currency_code",
            TableInfo.Column("tariff_price_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_currency_image_url",
            TableInfo.Column("tariff_price_currency_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_currency_name",
            TableInfo.Column("tariff_price_currency_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_currency_symbol",
            TableInfo.Column("tariff_price_currency_symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both price_products amounts carry "NULL" defaults. The same pair appears with the same
        // defaults in ExtendedTariffs and ExtendedSubscriptions.
        _columnsSubscriptions.put("tariff_price_products_price_default_tariff_amount",
            TableInfo.Column("tariff_price_products_price_default_tariff_amount", "REAL", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_price_products_price_extended_tariff_amount",
            TableInfo.Column("tariff_price_products_price_extended_tariff_amount", "REAL", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        // tariff_target_group_id is nullable, while the target-group sort, highlighted and color
        // entries that follow are all NOT NULL.
        _columnsSubscriptions.put("tariff_target_group_id", TableInfo.Column("tariff_target_group_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_target_group_sort", TableInfo.Column("tariff_target_group_sort", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_target_group_highlighted",
            TableInfo.Column("tariff_target_group_highlighted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_target_group_accent_color",
            TableInfo.Column("tariff_target_group_accent_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("tariff_target_group_select_color",
            TableInfo.Column("tariff_target_group_select_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysSubscriptions: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesSubscriptions: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoSubscriptions: TableInfo = TableInfo("Subscriptions", _columnsSubscriptions,
                _foreignKeysSubscriptions, _indicesSubscriptions)
        // Reads the real Subscriptions layout.
        val _existingSubscriptions: TableInfo = TableInfo.read(connection, "Subscriptions")
        // A mismatch here stops validation before ExtendedTariffs is checked.
        if (!_infoSubscriptions.equals(_existingSubscriptions)) {
            // Reports Subscriptions with its entity class and both descriptions.
            return ValidationResult(false, """
                |Subscriptions(ru.evlarex.data.db.subscription.model.SubscriptionEntity).
                | Expected:
                |""".trimMargin() + _infoSubscriptions + """
                |
                | Found:
                |""".trimMargin() + _existingSubscriptions)
        }
        // Expected columns for ExtendedTariffs. The price fields use the price_* prefix without
        // the tariff_ part.
        val _columnsExtendedTariffs: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // id holds key position 1 and has no AUTOINCREMENT in the DDL, so tariff ids come from the
        // stored data.
        _columnsExtendedTariffs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("interval", TableInfo.Column("interval", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("period", TableInfo.Column("period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("extensions", TableInfo.Column("extensions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("extension_settings", TableInfo.Column("extension_settings", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_amount", TableInfo.Column("price_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_amount_base", TableInfo.Column("price_amount_base", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_amount_per_month", TableInfo.Column("price_amount_per_month", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_discount_value", TableInfo.Column("price_discount_value", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_discount_percent", TableInfo.Column("price_discount_percent", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The promo-code flag is NOT NULL, while every with_promoCode amount that follows is
        // nullable.
        _columnsExtendedTariffs.put("price_promocode_applied", TableInfo.Column("price_promocode_applied", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_amount_with_promoCode", TableInfo.Column("price_amount_with_promoCode", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_discount_value_with_promoCode",
            TableInfo.Column("price_discount_value_with_promoCode", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_discount_percent_with_promoCode",
            TableInfo.Column("price_discount_percent_with_promoCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_amount_per_month_with_promoCode",
            TableInfo.Column("price_amount_per_month_with_promoCode", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_transaction_price",
            TableInfo.Column("price_transaction_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_currency_code",
            TableInfo.Column("price_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_currency_image_url",
            TableInfo.Column("price_currency_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_currency_name",
            TableInfo.Column("price_currency_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_currency_symbol",
            TableInfo.Column("price_currency_symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Same "NULL" default pair as in Subscriptions, under this table's price_* prefix.
        _columnsExtendedTariffs.put("price_products_price_default_tariff_amount",
            TableInfo.Column("price_products_price_default_tariff_amount", "REAL", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedTariffs.put("price_products_price_extended_tariff_amount",
            TableInfo.Column("price_products_price_extended_tariff_amount", "REAL", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysExtendedTariffs: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesExtendedTariffs: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoExtendedTariffs: TableInfo = TableInfo("ExtendedTariffs", _columnsExtendedTariffs,
                _foreignKeysExtendedTariffs, _indicesExtendedTariffs)
        // Reads the real ExtendedTariffs layout.
        val _existingExtendedTariffs: TableInfo = TableInfo.read(connection, "ExtendedTariffs")
        // A mismatch here stops validation before ExtendedSubscriptions is checked.
        if (!_infoExtendedTariffs.equals(_existingExtendedTariffs)) {
            // Reports ExtendedTariffs with its entity class and both descriptions.
            return ValidationResult(false, """
                |ExtendedTariffs(ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffEntity).
                | Expected:
                |""".trimMargin() + _infoExtendedTariffs + """
                |
                | Found:
                |""".trimMargin() + _existingExtendedTariffs)
        }
        // Expected columns for ExtendedSubscriptions: the Subscriptions price set plus the two
        // extension columns.
        val _columnsExtendedSubscriptions: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsExtendedSubscriptions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("active_from", TableInfo.Column("active_from", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("active_till", TableInfo.Column("active_till", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("renewable", TableInfo.Column("renewable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // renew_at carries the same "NULL" default as in Subscriptions.
        _columnsExtendedSubscriptions.put("renew_at", TableInfo.Column("renew_at", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_id", TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_uuid", TableInfo.Column("tariff_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_interval", TableInfo.Column("tariff_interval", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_name", TableInfo.Column("tariff_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_period", TableInfo.Column("tariff_period", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // tariff_extensions and tariff_extension_settings are nullable TEXT, matching the DDL.
        _columnsExtendedSubscriptions.put("tariff_extensions", TableInfo.Column("tariff_extensions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_extension_settings", TableInfo.Column("tariff_extension_settings", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_amount", TableInfo.Column("tariff_price_amount", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_amount_base", TableInfo.Column("tariff_price_amount_base", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_amount_per_month",
            TableInfo.Column("tariff_price_amount_per_month", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_discount_value", TableInfo.Column("tariff_price_discount_value", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_discount_percent",
            TableInfo.Column("tariff_price_discount_percent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_promocode_applied",
            TableInfo.Column("tariff_price_promocode_applied", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_amount_with_promoCode",
            TableInfo.Column("tariff_price_amount_with_promoCode", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_discount_value_with_promoCode",
            TableInfo.Column("tariff_price_discount_value_with_promoCode", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_discount_percent_with_promoCode",
            TableInfo.Column("tariff_price_discount_percent_with_promoCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_amount_per_month_with_promoCode",
            TableInfo.Column("tariff_price_amount_per_month_with_promoCode", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_transaction_price",
            TableInfo.Column("tariff_price_transaction_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_currency_code",
            TableInfo.Column("tariff_price_currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_currency_image_url",
            TableInfo.Column("tariff_price_currency_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_currency_name",
            TableInfo.Column("tariff_price_currency_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_currency_symbol",
            TableInfo.Column("tariff_price_currency_symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Same "NULL" default pair as in the other two tariff-related tables.
        _columnsExtendedSubscriptions.put("tariff_price_products_price_default_tariff_amount",
            TableInfo.Column("tariff_price_products_price_default_tariff_amount", "REAL", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsExtendedSubscriptions.put("tariff_price_products_price_extended_tariff_amount",
            TableInfo.Column("tariff_price_products_price_extended_tariff_amount", "REAL", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysExtendedSubscriptions: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesExtendedSubscriptions: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoExtendedSubscriptions: TableInfo = TableInfo("ExtendedSubscriptions",
                _columnsExtendedSubscriptions, _foreignKeysExtendedSubscriptions, _indicesExtendedSubscriptions)
        // Reads the real ExtendedSubscriptions layout.
        val _existingExtendedSubscriptions: TableInfo = TableInfo.read(connection,
                "ExtendedSubscriptions")
        // A mismatch here stops validation before RecentlyUsedMetroStations is checked.
        if (!_infoExtendedSubscriptions.equals(_existingExtendedSubscriptions)) {
            // Reports ExtendedSubscriptions with its entity class and both descriptions.
            return ValidationResult(false, """
                |ExtendedSubscriptions(ru.evlarex.data.db.subscription.extended.ExtendedSubscriptionEntity).
                | Expected:
                |""".trimMargin() + _infoExtendedSubscriptions + """
                |
                | Found:
                |""".trimMargin() + _existingExtendedSubscriptions)
        }
        // Expected columns for RecentlyUsedMetroStations, using the camelCase metroStation_ prefix
        // from the DDL.
        val _columnsRecentlyUsedMetroStations: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsRecentlyUsedMetroStations.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyUsedMetroStations.put("metroStation_id", TableInfo.Column("metroStation_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The station name is NOT NULL here, unlike the matching flattened column in
        // RecentlyWatchedClinics.
        _columnsRecentlyUsedMetroStations.put("metroStation_name", TableInfo.Column("metroStation_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyUsedMetroStations.put("metroStation_distance", TableInfo.Column("metroStation_distance", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyUsedMetroStations.put("metroStation_distance_meters",
            TableInfo.Column("metroStation_distance_meters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyUsedMetroStations.put("metroStation_distance_minutes",
            TableInfo.Column("metroStation_distance_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyUsedMetroStations.put("metroStation_total", TableInfo.Column("metroStation_total", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyUsedMetroStations.put("metroStation_line_name", TableInfo.Column("metroStation_line_name", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyUsedMetroStations.put("metroStation_line_color_color_int",
            TableInfo.Column("metroStation_line_color_color_int", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysRecentlyUsedMetroStations: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesRecentlyUsedMetroStations: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoRecentlyUsedMetroStations: TableInfo = TableInfo("RecentlyUsedMetroStations",
                _columnsRecentlyUsedMetroStations, _foreignKeysRecentlyUsedMetroStations,
                _indicesRecentlyUsedMetroStations)
        // Reads the real RecentlyUsedMetroStations layout.
        val _existingRecentlyUsedMetroStations: TableInfo = TableInfo.read(connection,
                "RecentlyUsedMetroStations")
        // A mismatch here stops validation before RecentlyUsedCityDistricts is checked.
        if (!_infoRecentlyUsedMetroStations.equals(_existingRecentlyUsedMetroStations)) {
            // Reports RecentlyUsedMetroStations with its entity class and both descriptions.
            return ValidationResult(false, """
                |RecentlyUsedMetroStations(ru.evlarex.data.db.search.model.RecentlyUsedMetroStationEntity).
                | Expected:
                |""".trimMargin() + _infoRecentlyUsedMetroStations + """
                |
                | Found:
                |""".trimMargin() + _existingRecentlyUsedMetroStations)
        }
        // Expected columns for RecentlyUsedCityDistricts: only id and name.
        val _columnsRecentlyUsedCityDistricts: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // notNull false together with key position 1 describes "id INTEGER" plus PRIMARY KEY(id)
        // without NOT NULL. This is the only key column in the schema expected as nullable.
        _columnsRecentlyUsedCityDistricts.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyUsedCityDistricts.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected.
        val _foreignKeysRecentlyUsedCityDistricts: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesRecentlyUsedCityDistricts: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoRecentlyUsedCityDistricts: TableInfo = TableInfo("RecentlyUsedCityDistricts",
                _columnsRecentlyUsedCityDistricts, _foreignKeysRecentlyUsedCityDistricts,
                _indicesRecentlyUsedCityDistricts)
        // Reads the real RecentlyUsedCityDistricts layout.
        val _existingRecentlyUsedCityDistricts: TableInfo = TableInfo.read(connection,
                "RecentlyUsedCityDistricts")
        // A mismatch here stops validation before the booking tables are checked.
        if (!_infoRecentlyUsedCityDistricts.equals(_existingRecentlyUsedCityDistricts)) {
            // Reports RecentlyUsedCityDistricts with its entity class and both descriptions.
            return ValidationResult(false, """
                |RecentlyUsedCityDistricts(ru.evlarex.data.db.search.model.RecentlyUsedCityDistrictEntity).
                | Expected:
                |""".trimMargin() + _infoRecentlyUsedCityDistricts + """
                |
                | Found:
                |""".trimMargin() + _existingRecentlyUsedCityDistricts)
        }
        // Expected columns for booking_search_params, the parent table that every booking filter
        // references.
        val _columnsBookingSearchParams: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsBookingSearchParams.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // date_added is NOT NULL here, unlike in SearchRequests.
        _columnsBookingSearchParams.put("date_added", TableInfo.Column("date_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_id", TableInfo.Column("params_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_city_id", TableInfo.Column("params_city_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_category_id", TableInfo.Column("params_category_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_service_id", TableInfo.Column("params_service_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_specialty_id", TableInfo.Column("params_specialty_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_symptom_id", TableInfo.Column("params_symptom_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_view_link", TableInfo.Column("params_view_link", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_share_link", TableInfo.Column("params_share_link", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_age", TableInfo.Column("params_age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_gender", TableInfo.Column("params_gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_with_appointment",
            TableInfo.Column("params_with_appointment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_specialization_id",
            TableInfo.Column("params_specialization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_approach_id", TableInfo.Column("params_approach_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_options", TableInfo.Column("params_options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_action", TableInfo.Column("params_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // params_address carries the "NULL" default, matching DEFAULT NULL in the DDL.
        _columnsBookingSearchParams.put("params_address", TableInfo.Column("params_address", "TEXT", false, 0, "NULL",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_online_consultation_is_online_consultation",
            TableInfo.Column("params_online_consultation_is_online_consultation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_online_consultation_service_id",
            TableInfo.Column("params_online_consultation_service_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_online_consultation_title",
            TableInfo.Column("params_online_consultation_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSearchParams.put("params_online_consultation_is_category",
            TableInfo.Column("params_online_consultation_is_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The parent table itself declares no foreign keys or indices; the relations are declared
        // on the child tables.
        val _foreignKeysBookingSearchParams: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesBookingSearchParams: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoBookingSearchParams: TableInfo = TableInfo("booking_search_params", _columnsBookingSearchParams,
                _foreignKeysBookingSearchParams, _indicesBookingSearchParams)
        // Reads the real booking_search_params layout.
        val _existingBookingSearchParams: TableInfo = TableInfo.read(connection, "booking_search_params")
        // A mismatch here stops validation before any child filter table is checked.
        if (!_infoBookingSearchParams.equals(_existingBookingSearchParams)) {
            // Reports booking_search_params with its entity class and both descriptions.
            return ValidationResult(false, """
                |booking_search_params(ru.evlarex.data.db.booking.model.BookingSearchParamsEntity).
                | Expected:
                |""".trimMargin() + _infoBookingSearchParams + """
                |
                | Found:
                |""".trimMargin() + _existingBookingSearchParams)
        }
        // Expected columns for booking_sort_filter.
        val _columnsBookingSortFilter: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // bookingSearchId holds key position 1 and is also the foreign-key column, so each search
        // has at most one sort row.
        _columnsBookingSortFilter.put("bookingSearchId", TableInfo.Column("bookingSearchId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingSortFilter.put("sort_filter", TableInfo.Column("sort_filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Unlike the tables above, this set gets one entry, because the DDL declares a foreign
        // key.
        val _foreignKeysBookingSortFilter: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. "CASCADE" then "NO ACTION" matches
        // "ON UPDATE NO ACTION ON DELETE CASCADE" in the DDL; swapping the two strings would
        // describe a different key.
        _foreignKeysBookingSortFilter.add(TableInfo.ForeignKey("booking_search_params", "CASCADE", "NO ACTION",
                listOf("bookingSearchId"), listOf("id")))
        // No index is declared on this table, because its primary key already covers
        // bookingSearchId.
        val _indicesBookingSortFilter: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoBookingSortFilter: TableInfo = TableInfo("booking_sort_filter", _columnsBookingSortFilter,
                _foreignKeysBookingSortFilter, _indicesBookingSortFilter)
        // Reads the real booking_sort_filter layout, including the foreign keys SQLite reports for
        // it.
        val _existingBookingSortFilter: TableInfo = TableInfo.read(connection, "booking_sort_filter")
        // A mismatch here, including a missing or changed foreign key, stops validation.
        if (!_infoBookingSortFilter.equals(_existingBookingSortFilter)) {
            // Reports booking_sort_filter with its entity class and both descriptions.
            return ValidationResult(false, """
                |booking_sort_filter(ru.evlarex.data.db.booking.model.BookingSortFilterEntity).
                | Expected:
                |""".trimMargin() + _infoBookingSortFilter + """
                |
                | Found:
                |""".trimMargin() + _existingBookingSortFilter)
        }
        // Expected columns for the high-rating filter: only the key.
        val _columnsBookingOnlyHighRatingFilter: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsBookingOnlyHighRatingFilter.put("bookingSearchId", TableInfo.Column("bookingSearchId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // One foreign key to booking_search_params, with a cascading delete.
        val _foreignKeysBookingOnlyHighRatingFilter: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        // Same argument order and values as the sort filter's key: CASCADE on delete, NO ACTION on
        // update.
        _foreignKeysBookingOnlyHighRatingFilter.add(TableInfo.ForeignKey("booking_search_params", "CASCADE", "NO ACTION",
                listOf("bookingSearchId"), listOf("id")))
        val _indicesBookingOnlyHighRatingFilter: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoBookingOnlyHighRatingFilter: TableInfo = TableInfo("booking_only_high_rating_filter",
                _columnsBookingOnlyHighRatingFilter, _foreignKeysBookingOnlyHighRatingFilter,
                _indicesBookingOnlyHighRatingFilter)
        // Reads the real high-rating filter layout.
        val _existingBookingOnlyHighRatingFilter: TableInfo = TableInfo.read(connection,
                "booking_only_high_rating_filter")
        // A mismatch here stops validation before the today-and-tomorrow filter is checked.
        if (!_infoBookingOnlyHighRatingFilter.equals(_existingBookingOnlyHighRatingFilter)) {
            // Reports booking_only_high_rating_filter with its entity class and both descriptions.
            return ValidationResult(false, """
                |booking_only_high_rating_filter(ru.evlarex.data.db.booking.model.BookingOnlyHighRatingFilterEntity).
                | Expected:
                |""".trimMargin() + _infoBookingOnlyHighRatingFilter + """
                |
                | Found:
                |""".trimMargin() + _existingBookingOnlyHighRatingFilter)
        }
        // Expected columns for the today-and-tomorrow filter: only the key.
        val _columnsBookingTodayAndTomorrowFilter: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsBookingTodayAndTomorrowFilter.put("bookingSearchId", TableInfo.Column("bookingSearchId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookingTodayAndTomorrowFilter: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        // Same cascading foreign key on bookingSearchId to booking_search_params.id.
        _foreignKeysBookingTodayAndTomorrowFilter.add(TableInfo.ForeignKey("booking_search_params", "CASCADE", "NO ACTION",
                listOf("bookingSearchId"), listOf("id")))
        val _indicesBookingTodayAndTomorrowFilter: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoBookingTodayAndTomorrowFilter: TableInfo = TableInfo("booking_today_and_tomorrow_filter",
                _columnsBookingTodayAndTomorrowFilter, _foreignKeysBookingTodayAndTomorrowFilter,
                _indicesBookingTodayAndTomorrowFilter)
        // Reads the real today-and-tomorrow filter layout.
        val _existingBookingTodayAndTomorrowFilter: TableInfo = TableInfo.read(connection,
                "booking_today_and_tomorrow_filter")
        // A mismatch here stops validation before the nearest-week filter is checked.
        if (!_infoBookingTodayAndTomorrowFilter.equals(_existingBookingTodayAndTomorrowFilter)) {
            // Reports booking_today_and_tomorrow_filter with its entity class and both
            // descriptions.
            return ValidationResult(false, """
                |booking_today_and_tomorrow_filter(ru.evlarex.data.db.booking.model.BookingTodayAndTomorrowFilterEntity).
                | Expected:
                |""".trimMargin() + _infoBookingTodayAndTomorrowFilter + """
                |
                | Found:
                |""".trimMargin() + _existingBookingTodayAndTomorrowFilter)
        }
        // Expected columns for the nearest-week filter: only the key.
        val _columnsBookingNearestWeekFilter: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsBookingNearestWeekFilter.put("bookingSearchId", TableInfo.Column("bookingSearchId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookingNearestWeekFilter: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        // Same cascading foreign key as the other key-only filter tables.
        _foreignKeysBookingNearestWeekFilter.add(TableInfo.ForeignKey("booking_search_params", "CASCADE", "NO ACTION",
                listOf("bookingSearchId"), listOf("id")))
        val _indicesBookingNearestWeekFilter: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoBookingNearestWeekFilter: TableInfo = TableInfo("booking_nearest_week_filter",
                _columnsBookingNearestWeekFilter, _foreignKeysBookingNearestWeekFilter,
                _indicesBookingNearestWeekFilter)
        // Reads the real nearest-week filter layout.
        val _existingBookingNearestWeekFilter: TableInfo = TableInfo.read(connection,
                "booking_nearest_week_filter")
        // A mismatch here stops validation before the date-and-time filter is checked.
        if (!_infoBookingNearestWeekFilter.equals(_existingBookingNearestWeekFilter)) {
            // Reports booking_nearest_week_filter with its entity class and both descriptions.
            return ValidationResult(false, """
                |booking_nearest_week_filter(ru.evlarex.data.db.booking.model.BookingNearestWeekFilterEntity).
                | Expected:
                |""".trimMargin() + _infoBookingNearestWeekFilter + """
                |
                | Found:
                |""".trimMargin() + _existingBookingNearestWeekFilter)
        }
        // Expected columns for the date-and-time filter.
        val _columnsBookingDateAndTimeFilter: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsBookingDateAndTimeFilter.put("bookingSearchId", TableInfo.Column("bookingSearchId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // range_start and range_end are expected nullable; time follows as the one required value
        // column.
        _columnsBookingDateAndTimeFilter.put("range_start", TableInfo.Column("range_start", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingDateAndTimeFilter.put("range_end", TableInfo.Column("range_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingDateAndTimeFilter.put("time", TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookingDateAndTimeFilter: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        // Cascading foreign key to booking_search_params, as in the other booking filters.
        _foreignKeysBookingDateAndTimeFilter.add(TableInfo.ForeignKey("booking_search_params", "CASCADE", "NO ACTION",
                listOf("bookingSearchId"), listOf("id")))
        val _indicesBookingDateAndTimeFilter: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoBookingDateAndTimeFilter: TableInfo = TableInfo("booking_date_and_time_filter",
                _columnsBookingDateAndTimeFilter, _foreignKeysBookingDateAndTimeFilter,
                _indicesBookingDateAndTimeFilter)
        // Reads the real date-and-time filter layout.
        val _existingBookingDateAndTimeFilter: TableInfo = TableInfo.read(connection,
                "booking_date_and_time_filter")
        // A mismatch here stops validation before the metro-stations filter is checked.
        if (!_infoBookingDateAndTimeFilter.equals(_existingBookingDateAndTimeFilter)) {
            // Reports booking_date_and_time_filter with its entity class and both descriptions.
            return ValidationResult(false, """
                |booking_date_and_time_filter(ru.evlarex.data.db.booking.model.BookingDateAndTimeFilterEntity).
                | Expected:
                |""".trimMargin() + _infoBookingDateAndTimeFilter + """
                |
                | Found:
                |""".trimMargin() + _existingBookingDateAndTimeFilter)
        }
        // Expected columns for the metro-stations filter, which has its own key.
        val _columnsBookingGeoMetroStationsFilter: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // The key is id at position 1, so bookingSearchId below is an ordinary column with
        // position 0. That is what allows many rows per search.
        _columnsBookingGeoMetroStationsFilter.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // NOT NULL makes every station row belong to some search; the foreign key makes that
        // search exist while enforcement is on.
        _columnsBookingGeoMetroStationsFilter.put("bookingSearchId", TableInfo.Column("bookingSearchId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingGeoMetroStationsFilter.put("metroStation_id", TableInfo.Column("metroStation_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingGeoMetroStationsFilter.put("metroStation_name", TableInfo.Column("metroStation_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingGeoMetroStationsFilter.put("metroStation_distance", TableInfo.Column("metroStation_distance", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingGeoMetroStationsFilter.put("metroStation_distance_meters",
            TableInfo.Column("metroStation_distance_meters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingGeoMetroStationsFilter.put("metroStation_distance_minutes",
            TableInfo.Column("metroStation_distance_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingGeoMetroStationsFilter.put("metroStation_total", TableInfo.Column("metroStation_total", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingGeoMetroStationsFilter.put("metroStation_line_name",
            TableInfo.Column("metroStation_line_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingGeoMetroStationsFilter.put("metroStation_line_color_color_int",
            TableInfo.Column("metroStation_line_color_color_int", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Expected foreign-key set for this table.
        val _foreignKeysBookingGeoMetroStationsFilter: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf<TableInfo.ForeignKey>()
        // Cascading foreign key on bookingSearchId, so deleting a search removes all of its
        // station rows.
        _foreignKeysBookingGeoMetroStationsFilter.add(TableInfo.ForeignKey("booking_search_params", "CASCADE", "NO ACTION",
                listOf("bookingSearchId"), listOf("id")))
        // This is one of three tables whose expected index set is not empty.
        val _indicesBookingGeoMetroStationsFilter: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // Index arguments are name, unique flag, columns and sort orders. false with one column
        // and "ASC" mirrors the plain CREATE INDEX on bookingSearchId; the name must match the DDL
        // exactly.
        _indicesBookingGeoMetroStationsFilter.add(TableInfo.Index("index_booking_geo_metro_stations_filter_bookingSearchId",
                false, listOf("bookingSearchId"), listOf("ASC")))
        val _infoBookingGeoMetroStationsFilter: TableInfo = TableInfo("booking_geo_metro_stations_filter",
                _columnsBookingGeoMetroStationsFilter, _foreignKeysBookingGeoMetroStationsFilter,
                _indicesBookingGeoMetroStationsFilter)
        // Reads the real metro-stations filter layout, including its indices.
        val _existingBookingGeoMetroStationsFilter: TableInfo = TableInfo.read(connection,
                "booking_geo_metro_stations_filter")
        // A mismatch here, including a missing or renamed index, stops validation.
        if (!_infoBookingGeoMetroStationsFilter.equals(_existingBookingGeoMetroStationsFilter)) {
            // Reports booking_geo_metro_stations_filter with its entity class and both
            // descriptions.
            return ValidationResult(false, """
                |booking_geo_metro_stations_filter(ru.evlarex.data.db.booking.model.BookingGeoMetroStationsFilterEntity).
                | Expected:
                |""".trimMargin() + _infoBookingGeoMetroStationsFilter + """
                |
                | Found:
                |""".trimMargin() + _existingBookingGeoMetroStationsFilter)
        }
        // Expected columns for the city-districts filter, which has its own key.
        val _columnsBookingGeoCityDistrictsFilter: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsBookingGeoCityDistrictsFilter.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingGeoCityDistrictsFilter.put("bookingSearchId", TableInfo.Column("bookingSearchId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The district id and name are both required, unlike the nullable metroStation_id in the
        // sibling table.
        _columnsBookingGeoCityDistrictsFilter.put("city_district_id", TableInfo.Column("city_district_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingGeoCityDistrictsFilter.put("city_district_name", TableInfo.Column("city_district_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookingGeoCityDistrictsFilter: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf<TableInfo.ForeignKey>()
        // Cascading foreign key on bookingSearchId to booking_search_params.id.
        _foreignKeysBookingGeoCityDistrictsFilter.add(TableInfo.ForeignKey("booking_search_params", "CASCADE", "NO ACTION",
                listOf("bookingSearchId"), listOf("id")))
        val _indicesBookingGeoCityDistrictsFilter: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // Non-unique single-column index; its name and column must match the CREATE INDEX in
        // createAllTables.
        _indicesBookingGeoCityDistrictsFilter.add(TableInfo.Index("index_booking_geo_city_districts_filter_bookingSearchId",
                false, listOf("bookingSearchId"), listOf("ASC")))
        val _infoBookingGeoCityDistrictsFilter: TableInfo = TableInfo("booking_geo_city_districts_filter",
                _columnsBookingGeoCityDistrictsFilter, _foreignKeysBookingGeoCityDistrictsFilter,
                _indicesBookingGeoCityDistrictsFilter)
        // Reads the real city-districts filter layout.
        val _existingBookingGeoCityDistrictsFilter: TableInfo = TableInfo.read(connection,
                "booking_geo_city_districts_filter")
        // A mismatch here stops validation before the nested-service filter is checked.
        if (!_infoBookingGeoCityDistrictsFilter.equals(_existingBookingGeoCityDistrictsFilter)) {
            // Reports booking_geo_city_districts_filter with its entity class and both
            // descriptions.
            return ValidationResult(false, """
                |booking_geo_city_districts_filter(ru.evlarex.data.db.booking.model.BookingGeoCityDistrictsFilterEntity).
                | Expected:
                |""".trimMargin() + _infoBookingGeoCityDistrictsFilter + """
                |
                | Found:
                |""".trimMargin() + _existingBookingGeoCityDistrictsFilter)
        }
        // Expected columns for the nested-service filter.
        val _columnsBookingPriceNestedServiceFilter: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // bookingSearchId holds key position 1, so there is at most one nested service per search.
        _columnsBookingPriceNestedServiceFilter.put("bookingSearchId", TableInfo.Column("bookingSearchId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        // nested_service_id may be NULL while nested_service_name may not, matching the DDL.
        _columnsBookingPriceNestedServiceFilter.put("nested_service_id", TableInfo.Column("nested_service_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingPriceNestedServiceFilter.put("nested_service_name",
            TableInfo.Column("nested_service_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookingPriceNestedServiceFilter: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf<TableInfo.ForeignKey>()
        // Cascading foreign key, as in the other booking filters.
        _foreignKeysBookingPriceNestedServiceFilter.add(TableInfo.ForeignKey("booking_search_params", "CASCADE", "NO ACTION",
                listOf("bookingSearchId"), listOf("id")))
        val _indicesBookingPriceNestedServiceFilter: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoBookingPriceNestedServiceFilter: TableInfo = TableInfo("booking_price_nested_service_filter",
                _columnsBookingPriceNestedServiceFilter, _foreignKeysBookingPriceNestedServiceFilter,
                _indicesBookingPriceNestedServiceFilter)
        // Reads the real nested-service filter layout.
        val _existingBookingPriceNestedServiceFilter: TableInfo = TableInfo.read(connection,
                "booking_price_nested_service_filter")
        // A mismatch here stops validation before the price-range filter is checked.
        if (!_infoBookingPriceNestedServiceFilter.equals(_existingBookingPriceNestedServiceFilter)) {
            // Reports booking_price_nested_service_filter with its entity class and both
            // descriptions.
            return ValidationResult(false, """
                |booking_price_nested_service_filter(ru.evlarex.data.db.booking.model.BookingPriceNestedServiceFilterEntity).
                | Expected:
                |""".trimMargin() + _infoBookingPriceNestedServiceFilter + """
                |
                | Found:
                |""".trimMargin() + _existingBookingPriceNestedServiceFilter)
        }
        // Expected columns for the price-range filter.
        val _columnsBookingPriceRangeFilter: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsBookingPriceRangeFilter.put("bookingSearchId", TableInfo.Column("bookingSearchId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Both bounds are required REAL values. The schema does not enforce any ordering between
        // them.
        _columnsBookingPriceRangeFilter.put("price_start", TableInfo.Column("price_start", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookingPriceRangeFilter.put("price_end", TableInfo.Column("price_end", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookingPriceRangeFilter: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        // Cascading foreign key, the last of the eight booking filter relations.
        _foreignKeysBookingPriceRangeFilter.add(TableInfo.ForeignKey("booking_search_params", "CASCADE", "NO ACTION",
                listOf("bookingSearchId"), listOf("id")))
        val _indicesBookingPriceRangeFilter: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoBookingPriceRangeFilter: TableInfo = TableInfo("booking_price_range_filter",
                _columnsBookingPriceRangeFilter, _foreignKeysBookingPriceRangeFilter,
                _indicesBookingPriceRangeFilter)
        // Reads the real price-range filter layout.
        val _existingBookingPriceRangeFilter: TableInfo = TableInfo.read(connection,
                "booking_price_range_filter")
        // A mismatch here stops validation before DiariesNotificationBanners is checked.
        if (!_infoBookingPriceRangeFilter.equals(_existingBookingPriceRangeFilter)) {
            // Reports booking_price_range_filter with its entity class and both descriptions.
            return ValidationResult(false, """
                |booking_price_range_filter(ru.evlarex.data.db.booking.model.BookingPriceRangeFilterEntity).
                | Expected:
                |""".trimMargin() + _infoBookingPriceRangeFilter + """
                |
                | Found:
                |""".trimMargin() + _existingBookingPriceRangeFilter)
        }
        // Expected columns for DiariesNotificationBanners.
        val _columnsDiariesNotificationBanners: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        _columnsDiariesNotificationBanners.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiariesNotificationBanners.put("healthTrackerId", TableInfo.Column("healthTrackerId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiariesNotificationBanners.put("diaryId", TableInfo.Column("diaryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // closedAtMillis is a NOT NULL INTEGER, matching the DDL.
        _columnsDiariesNotificationBanners.put("closedAtMillis", TableInfo.Column("closedAtMillis", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // This table declares no foreign keys, so healthTrackerId and diaryId are not checked
        // against other tables.
        val _foreignKeysDiariesNotificationBanners: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf<TableInfo.ForeignKey>()
        val _indicesDiariesNotificationBanners: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // A two-column, non-unique index: the column list and the matching "ASC", "ASC" orders
        // must follow the DDL's (healthTrackerId, diaryId) order. Swapping the columns would
        // describe a different index.
        _indicesDiariesNotificationBanners.add(TableInfo.Index("index_DiariesNotificationBanners_healthTrackerId_diaryId",
                false, listOf("healthTrackerId", "diaryId"), listOf("ASC", "ASC")))
        val _infoDiariesNotificationBanners: TableInfo = TableInfo("DiariesNotificationBanners",
                _columnsDiariesNotificationBanners, _foreignKeysDiariesNotificationBanners,
                _indicesDiariesNotificationBanners)
        // Reads the real DiariesNotificationBanners layout.
        val _existingDiariesNotificationBanners: TableInfo = TableInfo.read(connection,
                "DiariesNotificationBanners")
        // A mismatch in this final table is the last check that can fail.
        if (!_infoDiariesNotificationBanners.equals(_existingDiariesNotificationBanners)) {
            // Reports DiariesNotificationBanners with its entity class and both descriptions.
            return ValidationResult(false, """
                |DiariesNotificationBanners(ru.evlarex.data.db.diaries.DiaryNotificationBannerHiddenEntity).
                | Expected:
                |""".trimMargin() + _infoDiariesNotificationBanners + """
                |
                | Found:
                |""".trimMargin() + _existingDiariesNotificationBanners)
        }
        // Reached only when all thirty-four tables matched. A null message goes with a valid
        // result.
        return ValidationResult(true, null)
    }
}

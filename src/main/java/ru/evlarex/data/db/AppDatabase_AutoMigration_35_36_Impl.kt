/*
 * Creates three new, empty tables, Block, PersonalizationAnalyticData and Subscription, without
 * touching existing ones. CREATE TABLE IF NOT EXISTS leaves alone any table that already has one
 * of these names.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_35_36_Impl: Migration {
  public constructor(fromVersion: Int, toVersion: Int) : super(fromVersion, toVersion)

  public override fun migrate(connection: SQLiteConnection) {
    // SQLite assigns id. Every other column except access_status_reason_id is NOT NULL with no
    // default, so each insert must supply it.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Block` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `page_type` TEXT NOT NULL, `access_status_error` INTEGER NOT NULL, `access_status_reason_id` INTEGER, `access_status_message` TEXT NOT NULL, `access_status_action` TEXT NOT NULL)")
    // Keyed by page_type, so the table holds at most one row per page type; all other columns may
    // be NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PersonalizationAnalyticData` (`page_type` TEXT NOT NULL, `with_personalization` INTEGER, `speciality_name` TEXT, `speciality_id` INTEGER, `segment_name` TEXT, `segment_id` INTEGER, `paywall_header_type` TEXT, PRIMARY KEY(`page_type`))")
    // Amounts are stored as REAL, SQLite's floating point, so decimal prices can round.
    // tariff_price_amount, tariff_price_amount_per_month and tariff_price_transaction_price are
    // NOT NULL. tariff_price_amount_base, the discount fields, every _with_promoCode field and
    // tariff_target_group_id may be NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `active_from` INTEGER, `active_till` INTEGER, `status` TEXT NOT NULL, `renewable` INTEGER NOT NULL, `tariff_id` INTEGER NOT NULL, `tariff_uuid` TEXT NOT NULL, `tariff_name` TEXT NOT NULL, `tariff_interval` TEXT NOT NULL, `tariff_period` INTEGER NOT NULL, `tariff_benefit_description` TEXT NOT NULL, `tariff_action` TEXT NOT NULL, `tariff_switch_subtitle` TEXT NOT NULL, `tariff_button_text` TEXT NOT NULL, `tariff_price_amount` REAL NOT NULL, `tariff_price_amount_base` REAL, `tariff_price_amount_per_month` REAL NOT NULL, `tariff_price_discount_value` REAL, `tariff_price_discount_percent` INTEGER, `tariff_price_promocode_applied` INTEGER NOT NULL, `tariff_price_amount_with_promoCode` REAL, `tariff_price_discount_value_with_promoCode` REAL, `tariff_price_discount_percent_with_promoCode` INTEGER, `tariff_price_amount_per_month_with_promoCode` REAL, `tariff_price_transaction_price` REAL NOT NULL, `tariff_price_currency_code` TEXT NOT NULL, `tariff_price_currency_image_url` TEXT NOT NULL, `tariff_price_currency_name` TEXT NOT NULL, `tariff_price_currency_symbol` TEXT NOT NULL, `tariff_target_group_id` INTEGER, `tariff_target_group_sort` INTEGER NOT NULL, `tariff_target_group_highlighted` INTEGER NOT NULL, `tariff_target_group_accent_color` TEXT NOT NULL, `tariff_target_group_select_color` TEXT NOT NULL)")
  }
}

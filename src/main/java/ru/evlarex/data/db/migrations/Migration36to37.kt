/*
 * Rebuilds the subscription and content block tables for the new schema and adds two tables for
 * extended tariffs and subscriptions. Subscription and Block are dropped before they are created,
 * so every row they held is discarded. The two new tables are created only if absent and are left
 * untouched when they already exist. The statements run in order on the given database, and the
 * final column names, types and nullability must match what Room expects for the target version,
 * or opening the database fails its schema check.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The start and end versions come from the caller rather than being fixed here, so registration
 * decides which upgrade step this migration serves.
 */
class Migration36to37(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // Dropping first makes the CREATE IF NOT EXISTS below always take effect; without it an
        // older Subscription table would survive and keep its old columns.
        db.execSQL("DROP TABLE IF EXISTS `Subscription`")
        // Nested values are flattened into prefixed columns (tariff_, tariff_price_,
        // tariff_target_group_), and INTEGER holds true/false fields such as renewable. The
        // DEFAULT on tariff_transaction_type stores 'subscription' for any insert that omits that
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (\n" +
                "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "    `active_from` TEXT,\n" +
                "    `active_till` TEXT,\n" +
                "    `status` TEXT NOT NULL,\n" +
                "    `renewable` INTEGER NOT NULL,\n" +
                "    `tariff_id` INTEGER NOT NULL,\n" +
                "    `tariff_uuid` TEXT NOT NULL,\n" +
                "    `tariff_name` TEXT NOT NULL,\n" +
                "    `tariff_interval` TEXT NOT NULL,\n" +
                "    `tariff_period` INTEGER NOT NULL,\n" +
                "    `tariff_benefit_description` TEXT NOT NULL,\n" +
                "    `tariff_action` TEXT NOT NULL,\n" +
                "    `tariff_switch_subtitle` TEXT NOT NULL,\n" +
                "    `tariff_button_text` TEXT NOT NULL,\n" +
                "    `tariff_transaction_type` TEXT NOT NULL DEFAULT 'subscription',\n" +
                "    `tariff_consultations_limit_month_count` INTEGER,\n" +
                "    `tariff_price_amount` REAL NOT NULL,\n" +
                "    `tariff_price_amount_base` REAL,\n" +
                "    `tariff_price_amount_per_month` REAL NOT NULL,\n" +
                "    `tariff_price_discount_value` REAL,\n" +
                "    `tariff_price_discount_percent` INTEGER,\n" +
                "    `tariff_price_promocode_applied` INTEGER NOT NULL,\n" +
                "    `tariff_price_amount_with_promoCode` REAL,\n" +
                "    `tariff_price_discount_value_with_promoCode` REAL,\n" +
                "    `tariff_price_discount_percent_with_promoCode` INTEGER,\n" +
                "    `tariff_price_amount_per_month_with_promoCode` REAL,\n" +
                "    `tariff_price_transaction_price` REAL NOT NULL,\n" +
                "    `tariff_price_currency_code` TEXT NOT NULL,\n" +
                "    `tariff_price_currency_image_url` TEXT NOT NULL,\n" +
                "    `tariff_price_currency_name` TEXT NOT NULL,\n" +
                "    `tariff_price_currency_symbol` TEXT NOT NULL,\n" +
                "    `tariff_target_group_id` INTEGER,\n" +
                "    `tariff_target_group_sort` INTEGER NOT NULL,\n" +
                "    `tariff_target_group_highlighted` INTEGER NOT NULL,\n" +
                "    `tariff_target_group_accent_color` TEXT NOT NULL,\n" +
                "    `tariff_target_group_select_color` TEXT NOT NULL\n" +
                ")")
        // Same drop-then-create pattern as Subscription, so cached blocks start empty; every
        // access_status_ column is nullable, so a block can carry no access status at all.
        db.execSQL("DROP TABLE IF EXISTS `Block`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Block` (\n" +
                "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "    `title` TEXT NOT NULL,\n" +
                "    `description` TEXT NOT NULL,\n" +
                "    `type` TEXT,\n" +
                "    `page_type` TEXT NOT NULL,\n" +
                "    `access_status_error` INTEGER,\n" +
                "    `access_status_reason_id` INTEGER,\n" +
                "    `access_status_message` TEXT,\n" +
                "    `access_status_action` TEXT\n" +
                ")")
        // Not dropped beforehand: if a table by this name already exists, this statement does
        // nothing and its existing layout and rows stay. Compared with Subscription, it adds
        // tariff_extensions and tariff_extension_settings as TEXT and has no target group, switch
        // subtitle or button text columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExtendedSubscription` (\n" +
                "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "    `active_from` TEXT,\n" +
                "    `active_till` TEXT,\n" +
                "    `status` TEXT NOT NULL,\n" +
                "    `renewable` INTEGER NOT NULL,\n" +
                "    `tariff_id` INTEGER NOT NULL,\n" +
                "    `tariff_uuid` TEXT NOT NULL,\n" +
                "    `tariff_interval` TEXT NOT NULL,\n" +
                "    `tariff_name` TEXT NOT NULL,\n" +
                "    `tariff_period` INTEGER NOT NULL,\n" +
                "    `tariff_extensions` TEXT,\n" +
                "    `tariff_extension_settings` TEXT,\n" +
                "    `tariff_price_amount` REAL NOT NULL,\n" +
                "    `tariff_price_amount_base` REAL,\n" +
                "    `tariff_price_amount_per_month` REAL NOT NULL,\n" +
                "    `tariff_price_discount_value` REAL,\n" +
                "    `tariff_price_discount_percent` INTEGER,\n" +
                "    `tariff_price_promocode_applied` INTEGER NOT NULL,\n" +
                "    `tariff_price_amount_with_promoCode` REAL,\n" +
                "    `tariff_price_discount_value_with_promoCode` REAL,\n" +
                "    `tariff_price_discount_percent_with_promoCode` INTEGER,\n" +
                "    `tariff_price_amount_per_month_with_promoCode` REAL,\n" +
                "    `tariff_price_transaction_price` REAL NOT NULL,\n" +
                "    `tariff_price_currency_code` TEXT NOT NULL,\n" +
                "    `tariff_price_currency_image_url` TEXT NOT NULL,\n" +
                "    `tariff_price_currency_name` TEXT NOT NULL,\n" +
                "    `tariff_price_currency_symbol` TEXT NOT NULL\n" +
                ")")
        // The id has no AUTOINCREMENT, unlike the other three tables, so ids of deleted rows can
        // be handed out again. The price_ columns mirror the tariff_price_ set in
        // ExtendedSubscription, without the tariff_ prefix.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExtendedTariff` (\n" +
                "    `id` INTEGER PRIMARY KEY NOT NULL,\n" +
                "    `uuid` TEXT NOT NULL,\n" +
                "    `interval` TEXT NOT NULL,\n" +
                "    `name` TEXT NOT NULL,\n" +
                "    `period` INTEGER NOT NULL,\n" +
                "    `extensions` TEXT,\n" +
                "    `extension_settings` TEXT,\n" +
                "    `price_amount` REAL NOT NULL,\n" +
                "    `price_amount_base` REAL,\n" +
                "    `price_amount_per_month` REAL NOT NULL,\n" +
                "    `price_discount_value` REAL,\n" +
                "    `price_discount_percent` INTEGER,\n" +
                "    `price_promocode_applied` INTEGER NOT NULL,\n" +
                "    `price_amount_with_promoCode` REAL,\n" +
                "    `price_discount_value_with_promoCode` REAL,\n" +
                "    `price_discount_percent_with_promoCode` INTEGER,\n" +
                "    `price_amount_per_month_with_promoCode` REAL,\n" +
                "    `price_transaction_price` REAL NOT NULL,\n" +
                "    `price_currency_code` TEXT NOT NULL,\n" +
                "    `price_currency_image_url` TEXT NOT NULL,\n" +
                "    `price_currency_name` TEXT NOT NULL,\n" +
                "    `price_currency_symbol` TEXT NOT NULL\n" +
                ")")
    }
}

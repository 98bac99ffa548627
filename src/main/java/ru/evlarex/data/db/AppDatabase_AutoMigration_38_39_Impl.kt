/*
 * Upgrades the Room schema from version 38 to 39 by adding two nullable REAL amount columns to
 * each of Subscriptions, ExtendedTariffs and ExtendedSubscriptions. Existing rows read NULL in all
 * six columns until a value is written.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_38_39_Impl(
  startVersion: Int,
  endVersion: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection): Unit {
    // ExtendedTariffs, below, gets the same two columns without the tariff_ prefix, so the column
    // names differ between the tables.
    connection.execSQL("ALTER TABLE `Subscriptions` ADD COLUMN `tariff_price_products_price_default_tariff_amount` REAL DEFAULT NULL")
    connection.execSQL("ALTER TABLE `Subscriptions` ADD COLUMN `tariff_price_products_price_extended_tariff_amount` REAL DEFAULT NULL")
    connection.execSQL("ALTER TABLE `ExtendedTariffs` ADD COLUMN `price_products_price_default_tariff_amount` REAL DEFAULT NULL")
    connection.execSQL("ALTER TABLE `ExtendedTariffs` ADD COLUMN `price_products_price_extended_tariff_amount` REAL DEFAULT NULL")
    connection.execSQL("ALTER TABLE `ExtendedSubscriptions` ADD COLUMN `tariff_price_products_price_default_tariff_amount` REAL DEFAULT NULL")
    connection.execSQL("ALTER TABLE `ExtendedSubscriptions` ADD COLUMN `tariff_price_products_price_extended_tariff_amount` REAL DEFAULT NULL")
  }
}

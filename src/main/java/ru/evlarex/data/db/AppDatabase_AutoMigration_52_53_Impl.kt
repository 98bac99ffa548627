/*
 * Moves the schema from version 52 to 53: adds a non-null tariff_sub_type column with a default to
 * Subscriptions, rebuilds Blocks by copying every row into a new table and swapping it in, then
 * hands the connection to Migration52to53.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ru.evlarex.data.db.migrations.Migration52to53

internal class AppDatabase_AutoMigration_52_53_Impl : Migration(52, 53) {
  private val migration52to53: Migration52to53 = Migration52to53()

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `Subscriptions` ADD COLUMN `tariff_sub_type` TEXT NOT NULL DEFAULT 'default'")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Blocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT, `page_type` TEXT NOT NULL)")
    // The id column is copied as is, so existing Blocks keep their keys.
    connection.execSQL("INSERT INTO `_new_Blocks` (`id`,`title`,`description`,`type`,`page_type`) SELECT `id`,`title`,`description`,`type`,`page_type` FROM `Blocks`")
    connection.execSQL("DROP TABLE `Blocks`")
    connection.execSQL("ALTER TABLE `_new_Blocks` RENAME TO `Blocks`")
    // Runs last, so it sees both finished tables.
    migration52to53.onPostMigrate(connection)
  }
}

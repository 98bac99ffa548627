package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the table that keeps the appointment widget's look; no other step of the schema creates it.
 */
class Migration45to46(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `WidgetAppointmentSettings` (`id` INTEGER NOT NULL, `isDark` INTEGER NOT NULL, `alpha` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `isCreatedProgrammatically` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}

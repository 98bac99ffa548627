/*
 * Adds a NOT NULL isCityPrimary column to User; SQLite requires the DEFAULT 0, which also fills
 * existing rows.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3to4(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE User ADD COLUMN isCityPrimary INTEGER NOT NULL DEFAULT 0")
    }
}

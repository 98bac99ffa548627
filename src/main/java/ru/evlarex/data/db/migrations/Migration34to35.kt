/*
 * Supplies a spec for a Room auto-migration that lists no column entries and whose post-migration
 * hook runs nothing.
 */
package ru.evlarex.data.db.migrations

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

@DeleteColumn.Entries
class Migration34to35 : AutoMigrationSpec {

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }
}

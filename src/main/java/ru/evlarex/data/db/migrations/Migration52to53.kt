package ru.evlarex.data.db.migrations

import androidx.room.migration.AutoMigrationSpec

/**
 * Spec of the 52 to 53 auto-migration, which rebuilds Blocks with its five remaining columns; it
 * needs no work after the migration.
 */
class Migration52to53 : AutoMigrationSpec

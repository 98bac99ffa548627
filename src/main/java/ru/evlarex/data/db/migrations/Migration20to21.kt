/*
 * Replaces ConversationDraftEntity with ConversationDrafts, which has the same columns. Dropping
 * the old table first means its rows are not carried over to the new one.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration20to21(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE IF EXISTS ConversationDraftEntity")
    db.execSQL(
        """                
                CREATE TABLE IF NOT EXISTS ConversationDrafts (
                   conversationUUID          TEXT NOT NULL PRIMARY KEY,
                   text                      TEXT DEFAULT NULL
                )
                """,
    )
  }
}

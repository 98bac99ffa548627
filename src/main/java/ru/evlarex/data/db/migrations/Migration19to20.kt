/*
 * Creates ConversationDraftEntity, which holds at most one optional text per conversationUUID
 * because that column is the primary key. Migration20to21 later drops this table and recreates it
 * as ConversationDrafts.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration19to20(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL(
        """                
                CREATE TABLE IF NOT EXISTS ConversationDraftEntity (
                   conversationUUID          TEXT NOT NULL PRIMARY KEY,
                   text                      TEXT DEFAULT NULL
                )
                """,
    )
  }
}

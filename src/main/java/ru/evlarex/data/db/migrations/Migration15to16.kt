/*
 * Creates two conversation tables in one step: ConversationEvents, keyed by id, and
 * ConversationLocalEvents, keyed by localId, both tagged with conversationUUID. IF NOT EXISTS lets
 * each statement run without error when its table already exists.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration15to16(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

  override fun migrate(db: SupportSQLiteDatabase) {
    // Columns declared NOT NULL without a default (conversationUUID, type, viewed and
    // isFromSocket) must be supplied on every insert; every other column defaults to NULL.
    db.execSQL(
        """                
                CREATE TABLE IF NOT EXISTS ConversationEvents (
                   id                        INTEGER NOT NULL PRIMARY KEY,
                   conversationUUID          TEXT NOT NULL,
                   userId                    INTEGER DEFAULT NULL,
                   author                    TEXT DEFAULT NULL,
                   type                      TEXT NOT NULL,
                   text                      TEXT DEFAULT NULL,
                   createdAt                 INTEGER DEFAULT NULL,
                   viewed                    INTEGER NOT NULL,
                   parent                    TEXT DEFAULT NULL,
                   attachment                TEXT DEFAULT NULL,
                   isFromSocket              INTEGER NOT NULL
                )
                """,
    )
    // Besides localId, only conversationUUID and status are required here; the file fields
    // localFileUri, medDocFileUUID and localFileSize stay NULL unless they are set.
    db.execSQL(
        """                
                CREATE TABLE IF NOT EXISTS ConversationLocalEvents (
                   localId                   INTEGER NOT NULL PRIMARY KEY,
                   conversationUUID          TEXT NOT NULL,
                   text                      TEXT DEFAULT NULL,
                   status                    TEXT NOT NULL,
                   createdAt                 INTEGER DEFAULT NULL,
                   parent                    TEXT DEFAULT NULL,
                   localFileUri              TEXT DEFAULT NULL,
                   medDocFileUUID            TEXT DEFAULT NULL,
                   localFileSize             INTEGER DEFAULT NULL
                )
                """,
    )
  }
}

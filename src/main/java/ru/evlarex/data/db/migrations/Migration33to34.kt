/*
 * Adds storage for per-conversation feedback drafts and a nullable isMedia flag on both feedback
 * message tables, then fills that flag for rows that already exist.
 */
package ru.evlarex.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration33to34(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """             
                CREATE TABLE IF NOT EXISTS FeedbackDrafts (
                   conversationUUID          TEXT NOT NULL PRIMARY KEY,
                   text                      TEXT DEFAULT NULL
                )
                """
        )

        db.execSQL("ALTER TABLE FeedbackLocalMessages ADD COLUMN isMedia INTEGER DEFAULT NULL")
        // Text wins over a file: a row with text "hi" and a file URI gets 0, a row with text "  "
        // and a file URI gets 1, and a row with neither keeps NULL.
        db.execSQL("""
                UPDATE FeedbackLocalMessages 
                SET isMedia = CASE 
                     WHEN text IS NOT NULL AND TRIM(text) <> '' THEN 0 
                     WHEN localFileUri IS NOT NULL AND TRIM(localFileUri) <> '' THEN 1 
                     ELSE NULL 
                END
                """
        )

        db.execSQL("ALTER TABLE FeedbackMessages ADD COLUMN isMedia INTEGER DEFAULT NULL")
        // Same rule, but any non-null attachment counts as media, with no blank check.
        db.execSQL(
            """
                UPDATE FeedbackMessages 
                SET isMedia = CASE 
                     WHEN text IS NOT NULL AND TRIM(text) <> '' THEN 0 
                     WHEN attachment IS NOT NULL THEN 1 
                     ELSE NULL 
                END
                """
        )
    }
}

/*
 * Declares draft storage: insert overwrites any draft already stored under the same
 * conversationUUID, and findDraft returns that row or null.
 */
package ru.evlarex.data.db.telemed.draft

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DraftsDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(draft: ConversationDraftEntity)

  @Query(
    """
    SELECT *
    FROM ConversationDrafts
    WHERE conversationUUID LIKE :conversationUUID LIMIT 1
    """
  )
  suspend fun findDraft(conversationUUID: String): ConversationDraftEntity?
}

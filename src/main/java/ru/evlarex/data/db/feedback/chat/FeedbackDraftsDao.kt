/*
 * Reads and writes one draft per conversation: observeDrafts emits the stored row or null, and
 * insert replaces any existing draft with the same conversationUUID.
 */
package ru.evlarex.data.db.feedback.chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FeedbackDraftsDao {

  @Query(
    """
          select *
          from FeedbackDrafts
          where conversationUUID = :uuid
          """,
  )
  fun observeDrafts(uuid: String): Flow<FeedbackDraftEntity?>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(onboardingChatEntity: FeedbackDraftEntity)
}

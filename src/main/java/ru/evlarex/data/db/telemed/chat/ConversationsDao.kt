/*
 * Room access to two tables: server events in conversation_events, joined with their file rows,
 * and events created on the device in local_conversation_events. Readers observe a capped list and
 * a count as Flows, or page through events with a PagingSource or with keyset pages. Writers apply
 * sync diffs, replace a sent local event with its server copy, and turn events left unfinished
 * into errors.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface ConversationsDao {
  /**
   * Emits again when the queried tables change. The LEFT JOIN keeps events without a file; their
   * file columns come back null. Pinned events sort first, then by newest id, and LIMIT keeps the
   * top `limit`.
   */
  @Transaction
  @Query(
    """  
    SELECT 
        e.*,
        file.uuid AS fileUUID,
        file.title as fileTitle,
        file.preview_url as filePreviewUrl,
        file.ext  as fileExt,
        file.size  as fileSize,
        file.status as fileStatus,
        file.url as fileUrl,
        file.error_text as fileErrorText
    FROM conversation_events e
    LEFT JOIN files file ON e.file_id = file.uuid
    WHERE e.conversation_uuid = :conversationUuid
    ORDER BY e.pinned_at DESC, e.id DESC
    LIMIT :limit
    """,
  )
  fun observeEvents(
    limit: Int?,
    conversationUuid: String,
  ): Flow<List<ConversationEventEntity>>

  /**
   * The window is the newest `limit` ids only, ignoring the pinned ordering. Example: with limit
   * 30 and two progress rows among those 30, it emits 28.
   */
  @Query(
    """
    SELECT COUNT(*) FROM conversation_events 
    WHERE id IN (
      SELECT id FROM conversation_events
      WHERE conversation_uuid = :conversationUuid
      ORDER BY id DESC
      LIMIT :limit   
    ) 
      AND type != 'progress' 
      AND type != 'messagePendingDraft' 
      AND type != 'messageAttachmentPendingDraft'
    """,
  )
  fun observeEventCount(
    limit: Int?,
    conversationUuid: String,
  ): Flow<Int>

  /**
   * fromInclusive acts as an exclusive bound: pass the lowest id of the previous page to get older
   * rows, or null to start at the top. Example: 50 with limit 20 gives up to 20 events with id
   * below 50.
   */
  @Transaction
  @Query(
    """
    SELECT 
      e.*,
      file.uuid AS fileUUID,
      file.title as fileTitle,
      file.preview_url as filePreviewUrl,
      file.ext  as fileExt,
      file.size  as fileSize,
      file.status as fileStatus,
      file.url as fileUrl,
      file.error_text as fileErrorText
    FROM conversation_events e
    LEFT JOIN files file ON e.file_id = file.uuid
    WHERE e.conversation_uuid = :conversationUuid
      AND (:fromInclusive IS NULL OR e.id < :fromInclusive)
    ORDER BY e.pinned_at DESC, e.id DESC
    LIMIT :limit
    """,
  )
  suspend fun loadEventsPage(
    conversationUuid: String,
    limit: Int,
    fromInclusive: Int?,
  ): List<ConversationEventEntity>

  /**
   * Marks the events of the conversation up to [id] as viewed.
   */
  suspend fun markMessagesViewed(conversationUuid: String, id: Int, userId: Int?)

  @Query("DELETE FROM conversation_events WHERE id IN (:ids)")
  suspend fun deleteEventsByIds(ids: List<Int>)

  @Upsert
  suspend fun updateEvents(events: List<ConversationEventEntity>)

  @Upsert
  suspend fun insertEvents(events: List<ConversationEventEntity>)

  /**
   * With clearLocalEvents set, every stored event of the conversation is deleted first, so only
   * the given events remain. Otherwise the upsert overwrites rows with matching keys and keeps the
   * rest.
   */
  suspend fun insertRemoteEventsWithClear(
    conversationUuid: String,
    events: List<ConversationEventEntity>,
    clearLocalEvents: Boolean,
  ) {
    if (clearLocalEvents) clearConversationEvents(conversationUuid)
    insertEvents(events)
  }

  @Transaction
  @Query(
    """
    SELECT 
      e.*,
      file.uuid AS fileUUID,
      file.title as fileTitle,
      file.preview_url as filePreviewUrl,
      file.ext  as fileExt,
      file.size  as fileSize,
      file.status as fileStatus,
      file.url as fileUrl,
      file.error_text as fileErrorText
    FROM conversation_events e
    LEFT JOIN files file ON e.file_id = file.uuid
    WHERE e.conversation_uuid = :conversationUuid
    ORDER BY e.pinned_at DESC, e.id DESC
    """,
  )
  /**
   * Same rows and order as observeEvents but without a cap; Room invalidates the source when the
   * tables change.
   */
  fun pagedEvents(conversationUuid: String): PagingSource<Int, ConversationEventEntity>

  /** The conversation's sent and local events together, newest first (the chat's pages). */
  fun pagedEventData(uuid: String): PagingSource<Int, ConversationEventDataEntity>

  /**
   * Example: a row with null sending_status and status 'progress', or one with sending_status
   * 'pending', becomes 'error'. Other sending statuses stay as they are.
   */
  @Query(
    "UPDATE conversation_events SET sending_status = 'error' WHERE (sending_status IS NULL AND status = 'progress') OR sending_status = 'pending'",
  )
  suspend fun cleanupStaleEvents()

  /**
   * Both steps run in one transaction. The server-table rows are marked first, then each local
   * event returned by getProgressEvents is set to ERROR by its localId. An empty list skips the
   * update.
   */
  @Transaction
  suspend fun cleanupAndChangeAllProgressEventsToErrors() {
    cleanupStaleEvents()
    val progressEvents = getProgressEvents()
    if (progressEvents.isNotEmpty()) {
      val errorStatuses =
        progressEvents.map {
          UpdateLocalEventStatus(localId = it.localId, status = LocalStatusEntity.ERROR)
        }
      updateLocalEventStatuses(errorStatuses)
    }
  }

  @Query("DELETE FROM conversation_events WHERE conversation_uuid = :conversationUuid")
  suspend fun clearConversationEvents(conversationUuid: String)

  /**
   * Applies one sync diff atomically. Inserts and changes are both upserts, and deletes go by id.
   * Deleting comes last, so an event that is in both insert and delete ends up removed.
   */
  @Transaction
  suspend fun changeBatchEvents(
    insert: List<ConversationEventEntity>,
    change: List<ConversationEventEntity>,
    delete: List<ConversationEventEntity>,
  ) {
    if (insert.isNotEmpty()) {
      insertEvents(insert)
    }
    if (change.isNotEmpty()) {
      updateEvents(change)
    }
    if (delete.isNotEmpty()) {
      deleteEventsByIds(delete.map { it.id })
    }
  }

  @Query("DELETE FROM conversation_events WHERE conversation_uuid = :conversationUuid")
  suspend fun deleteEventsByConversation(conversationUuid: String)

  /**
   * The oldest stored event of the conversation (lowest id), null when none is stored: where the
   * next older page starts.
   */
  @Query(
    "SELECT * FROM ConversationEvents WHERE conversation_uuid = :conversationUuid ORDER BY id ASC LIMIT 1",
  )
  suspend fun getOldestEvent(conversationUuid: String): ConversationEventEntity?

  /**
   * Uses "IS", so a null text or localFileUri matches a stored null value.
   */
  @Query(
    """
    SELECT * FROM local_conversation_events 
    WHERE conversationUUID = :conversationUuid AND text IS :text AND localFileUri IS :localFileUri
    """,
  )
  suspend fun findLocalEvent(
    conversationUuid: String,
    text: String?,
    localFileUri: String?,
  ): ConversationLocalEventEntity?

  @Insert
  suspend fun insertLocalEvent(entity: ConversationLocalEventEntity)

  /**
   * The insert does not return the generated localId, so the row is read back by conversation,
   * text and file URI rather than by id.
   */
  suspend fun insertLocalEventAndGet(entity: ConversationLocalEventEntity): ConversationLocalEventEntity? {
    insertLocalEvent(entity)
    return findLocalEvent(
      conversationUuid = entity.conversationUuid,
      text = entity.text,
      localFileUri = entity.localFileUri,
    )
  }

  /**
   * Room matches the row by the primary key that the partial DeleteConversationLocalEvent carries.
   */
  @Delete(entity = ConversationLocalEventEntity::class)
  suspend fun deleteLocalEvent(localEvent: DeleteConversationLocalEvent)

  @Update(entity = ConversationLocalEventEntity::class)
  suspend fun updateLocalEventPayload(payload: UpdateLocalEventPayload)

  /**
   * REPLACE drops any row with a colliding key, so resending a known event overwrites it.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertRemoteEvent(event: ConversationEventEntity)

  /**
   * The server copy is stored before the local copy is removed. With a null localId, only the
   * insert runs.
   */
  suspend fun replaceLocalEventWithRemote(
    remoteEvent: ConversationEventEntity,
    localEvent: DeleteConversationLocalEvent,
  ) {
    insertRemoteEvent(remoteEvent)
    if (localEvent.localId != null) {
      deleteLocalEvent(localEvent)
    }
  }

  /**
   * Returns local events that are unfinished or failed: pending, progress, error or blocked.
   */
  @Query(
    "SELECT * FROM local_conversation_events WHERE status IN ('pending','progress','error','blocked')",
  )
  suspend fun getProgressEvents(): List<ConversationLocalEventEntity>

  @Update(entity = ConversationLocalEventEntity::class)
  suspend fun updateLocalEventStatuses(updates: List<UpdateLocalEventStatus>)
}

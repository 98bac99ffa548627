package ru.evlarex.data.db.feedback.chat

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ru.evlarex.data.db.telemed.chat.LocalStatusEntity

@Dao
interface FeedbackMessagesDao {

    /**
     * Server messages and local messages of the chat in one list, newest first.
     */
    fun pagedEvents(chatId: String): PagingSource<Int, FeedbackMessageDataEntity>

    @Query("SELECT * FROM FeedbackLocalMessages")
    suspend fun getLocalMessages(): List<FeedbackLocalMessageEntity>

    @Query("DELETE FROM FeedbackLocalMessages WHERE text IS NULL AND local_file_uri IS NULL")
    suspend fun deleteProgressEvents()

    @Query("DELETE FROM FeedbackMessages")
    suspend fun deleteAllMessages()

    @Query("DELETE FROM FeedbackMessages WHERE conversation_uuid = :chatId")
    suspend fun deleteByChatId(chatId: String)

    @Query("DELETE FROM FeedbackMessages WHERE id IN (:ids)")
    suspend fun deleteMessagesByIds(ids: List<Int?>)

    @Query("SELECT * FROM FeedbackLocalMessages WHERE conversation_uuid = :conversationUuid AND text = :text AND local_file_uri = :localFileUri")
    suspend fun findLocalMessage(
        conversationUuid: String,
        text: String?,
        localFileUri: String?,
    ): FeedbackLocalMessageEntity?

    @Query("SELECT MAX(id) FROM FeedbackMessages WHERE conversation_uuid = :chatId")
    suspend fun getLastMessageId(chatId: String): Int?

    @Transaction
    @Insert(entity = FeedbackMessageEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(messages: List<FeedbackMessageEntity>)

    @Transaction
    @Insert(entity = FeedbackLocalMessageEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocalMessage(entity: FeedbackLocalMessageEntity)

    @Insert(entity = FeedbackMessageEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(entity: FeedbackMessageEntity)

    @Delete(entity = FeedbackLocalMessageEntity::class)
    suspend fun deleteLocalMessage(data: DeleteFeedbackLocalMessage)

    @Update(entity = FeedbackMessageEntity::class)
    suspend fun updateMessages(messages: List<FeedbackMessageEntity>)

    @Update(entity = FeedbackLocalMessageEntity::class)
    suspend fun updateLocalMessage(entity: UpdateLocalMessagePayload)

    @Update(entity = FeedbackLocalMessageEntity::class)
    suspend fun updateMessageStatuses(events: List<UpdateFeedbackMessageStatus>)

    /**
     * Marks the other users' sent messages of the chat up to and including id as viewed.
     */
    @Query(
        """
        UPDATE FeedbackMessages 
        SET viewed = 1 
        WHERE 
            conversation_uuid LIKE :conversationUuid 
            AND viewed = 0 
            AND type LIKE 'MESSAGE_SENT' 
            AND id <= :id 
            AND user_id != :userId
        """
    )
    suspend fun markMessagesViewed(conversationUuid: String, id: Int, userId: Int?)

    /**
     * Sets the id from the server on the message of the chat that has the given id. Passing a null
     * id writes NULL into id.
     */
    @Query("UPDATE FeedbackMessages SET id = :newMessageId WHERE conversation_uuid = :chatId AND id = :localMessageId")
    suspend fun updateMessageStatus(
        chatId: String,
        localMessageId: Int,
        newMessageId: Int?,
    )

    /**
     * Runs insert, then update, then delete in one transaction. Any list may be empty and is then
     * skipped, so an empty IN () delete is never issued. A failure rolls back all three steps.
     */
    @Transaction
    suspend fun changeBatchEvents(
        insertEvents: List<FeedbackMessageEntity>,
        remoteEvents: List<FeedbackMessageEntity>,
        localEvents: List<FeedbackMessageEntity>,
    ) {
        // firstly insert
        if (insertEvents.isNotEmpty()) insertMessages(insertEvents)

        // then update remote
        if (remoteEvents.isNotEmpty()) updateMessages(remoteEvents)

        // then delete local
        if (localEvents.isNotEmpty()) deleteMessagesByIds(localEvents.map { it.id })
    }

    /**
     * Drops local rows with neither text nor file, then marks every remaining local row as ERROR.
     * The delete runs first, so a removed row is never updated.
     */
    @Transaction
    suspend fun cleanupAndChangeAllProgressEventsToErrors() {
        deleteProgressEvents()
        val localEvents = getLocalMessages().map {
            UpdateFeedbackMessageStatus(it.localId, LocalStatusEntity.ERROR)
        }
        // An empty list means no update call is made.
        if (localEvents.isEmpty()) return

        updateMessageStatuses(localEvents)
    }

    /**
     * Looks the inserted row up again by conversation, text and local file uri so the caller gets
     * the row as stored. If two rows share these values, LIMIT 1 may return either of them.
     */
    @Transaction
    suspend fun insertLocalEventAndGet(event: FeedbackLocalMessageEntity) : FeedbackLocalMessageEntity? {
        insertLocalMessage(event)
        // findLocalMessage's equality never matches a NULL text or file uri: such a row (a text
        // message's) is found among the local messages.
        return findLocalMessage(
            conversationUuid = event.conversationUuid,
            text = event.text,
            localFileUri = event.localFileUri,
        ) ?: getLocalMessages().lastOrNull {
            it.conversationUuid == event.conversationUuid && it.text == event.text && it.localFileUri == event.localFileUri
        }
    }

    /**
     * With isClear, the whole conversation is deleted before the server page is inserted, in the
     * same transaction. Readers therefore never see an empty chat between the two steps.
     */
    @Transaction
    suspend fun insertRemoteEventsWithClear(
        chatId: String,
        serverEvents: List<FeedbackMessageEntity>,
        isClear: Boolean,
    ) {
        if (isClear) deleteByChatId(chatId)
        insertMessages(serverEvents)
    }

    /**
     * The remote row is inserted before the local copy is deleted. The delete is skipped when
     * localId is null.
     */
    @Transaction
    suspend fun replaceLocalEventWithRemote(
        entity: FeedbackMessageEntity,
        localData: DeleteFeedbackLocalMessage,
    ) {
        insertMessage(entity)
        if (localData.localId != null) deleteLocalMessage(localData)
    }
}

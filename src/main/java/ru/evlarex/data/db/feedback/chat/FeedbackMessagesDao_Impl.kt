/*
 * Stores and reads feedback chat messages in two SQLite tables through Room. FeedbackMessages rows
 * are keyed by id, and FeedbackLocalMessages rows are keyed by local_id and carry a status. The
 * constructor builds one reusable statement adapter per write shape. Each adapter maps entity
 * fields to numbered placeholders, storing booleans as 1 or 0 and dates as text through
 * ZonedDateTimeConverter. Single writes run through performSuspending as writes inside a
 * transaction, and plain reads run read-only without one. The multi-step operations run the
 * interface's default bodies inside performInTransactionSuspending, and pagedEvents merges both
 * tables into one newest-first paged list.
 */
package ru.evlarex.data.db.feedback.chat

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.telemed.chat.LocalStatusEntityConverter
import ru.evlarex.data.db.typeconverters.ZonedDateTimeConverter

/**
 * Takes the database that every query here runs against; all adapters are created once in init and
 * reused for every call.
 */
public class FeedbackMessagesDao_Impl(
  __db: RoomDatabase,
) : FeedbackMessagesDao {
  /**
   * Passed to every performSuspending and performInTransactionSuspending call and to the paging
   * source, so all reads and writes go through this one database's connections and transactions.
   */
  internal val __db: RoomDatabase

  internal val __feedbackMessageTypeConverter: FeedbackMessageTypeEntityConverter =
      FeedbackMessageTypeEntityConverter

  /**
   * Turns a local status into the text stored in the status column and back; the local insert and
   * update adapters and readLocalMessage all use it, and readLocalMessage throws if fromValue
   * gives null for a stored value.
   */
  internal val __localStatusEntityConverter: LocalStatusEntityConverter =
      LocalStatusEntityConverter

  /**
   * Shared by insertMessage and insertMessages, so single and batch inserts bind exactly the same
   * columns the same way.
   */
  internal val __insertAdapterOfFeedbackMessageEntity:
      @JvmSuppressWildcards EntityInsertAdapter<FeedbackMessageEntity>

  /**
   * Used by insertLocalMessage; its statement turns a localId of 0 into NULL before storing.
   */
  internal val __insertAdapterOfFeedbackLocalMessageEntity:
      @JvmSuppressWildcards EntityInsertAdapter<FeedbackLocalMessageEntity>

  /**
   * Deletes one FeedbackLocalMessages row matched on local_id, used by deleteLocalMessage.
   */
  internal val __deleteAdapterOfDeleteFeedbackLocalMessage:
      @JvmSuppressWildcards EntityDeleteOrUpdateAdapter<DeleteFeedbackLocalMessage>

  /**
   * Rewrites status for a local row, resolving constraint clashes with OR REPLACE; used by
   * updateLocalMessage.
   */
  internal val __updateAdapterOfUpdateLocalMessagePayload:
      @JvmSuppressWildcards EntityDeleteOrUpdateAdapter<UpdateLocalMessagePayload>

  /**
   * Same shape as the payload update but with OR ABORT; used in batches by updateMessageStatuses.
   */
  internal val __updateAdapterOfUpdateFeedbackMessageStatus:
      @JvmSuppressWildcards EntityDeleteOrUpdateAdapter<UpdateFeedbackMessageStatus>

  /**
   * Full-row update of FeedbackMessages matched on id, used in batches by updateMessages.
   */
  internal val __updateAdapterOfFeedbackMessageEntity:
      @JvmSuppressWildcards EntityDeleteOrUpdateAdapter<FeedbackMessageEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfFeedbackMessageEntity =
        object : EntityInsertAdapter<FeedbackMessageEntity>() {
          // OR REPLACE deletes any existing row that would break a primary key or unique
          // constraint and then inserts, so writing a message that is already stored overwrites it
          // instead of failing.
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `FeedbackMessages` (`id`,`conversation_uuid`,`user_id`,`type`,`text`,`created_at`,`viewed`,`is_media`,`attachment_id`,`attachment_name`,`attachment_ext`,`attachment_url`,`attachment_size_bytes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

          // Placeholder numbers follow the column list in createQuery, from 1 for id to 13 for
          // attachment_size_bytes; changing one side alone writes values into the wrong columns.
          protected override fun bind(statement: SQLiteStatement, entity: FeedbackMessageEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.conversationUuid)
            val userId: Int? = entity.userId
            if (userId == null) {
              statement.bindNull(3)
            } else {
              statement.bindLong(3, userId.toLong())
            }
            val _tmp: String? = entity.type?.value
            if (_tmp == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmp)
            }
            val text: String? = entity.text
            if (text == null) {
              statement.bindNull(5)
            } else {
              statement.bindText(5, text)
            }
            val _tmp_1: String? =
                ZonedDateTimeConverter.fromZonedDateTime(entity.createdAt)
            if (_tmp_1 == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmp_1)
            }
            // viewed is non-null and stored as 1 or 0, while isMedia at placeholder 8 keeps three
            // states: true 1, false 0, null NULL.
            statement.bindLong(7, (if (entity.viewed) 1 else 0).toLong())
            val _tmp_2: Int? = entity.isMedia?.let { if (it) 1 else 0 }
            if (_tmp_2 == null) {
              statement.bindNull(8)
            } else {
              statement.bindLong(8, _tmp_2.toLong())
            }
            // The attachment is flattened into five columns; with no attachment all five are NULL,
            // which stores the same as an attachment whose fields are all null.
            val attachment: FeedbackMessageEntityAttachment? = entity.attachment
            if (attachment != null) {
              if (attachment.id == null) statement.bindNull(9) else statement.bindText(9, attachment.id)
              val name: String? = attachment.name
              if (name == null) {
                statement.bindNull(10)
              } else {
                statement.bindText(10, name)
              }
              if (attachment.ext == null) statement.bindNull(11) else statement.bindText(11, attachment.ext)
              val url: String? = attachment.url
              if (url == null) {
                statement.bindNull(12)
              } else {
                statement.bindText(12, url)
              }
              val sizeBytes: Long? = attachment.sizeBytes
              if (sizeBytes == null) {
                statement.bindNull(13)
              } else {
                statement.bindLong(13, sizeBytes)
              }
            } else {
              statement.bindNull(9)
              statement.bindNull(10)
              statement.bindNull(11)
              statement.bindNull(12)
              statement.bindNull(13)
            }
          }
        }
    this.__insertAdapterOfFeedbackLocalMessageEntity =
        object : EntityInsertAdapter<FeedbackLocalMessageEntity>() {
          // nullif(?, 0) stores NULL when the bound value is 0 and stores any other value as
          // given; OR REPLACE then removes any row that clashes on a unique or primary key column.
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `FeedbackLocalMessages` (`local_id`,`conversation_uuid`,`text`,`status`,`created_at`,`local_file_uri`,`local_file_size`,`is_media`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

          protected override fun bind(
            statement: SQLiteStatement,
            entity: FeedbackLocalMessageEntity,
          ) {
            // Example: localId 0 is written as NULL in local_id, while localId 5 is written as 5
            // and replaces an existing row with local_id 5 if the column is a key.
            statement.bindLong(1, entity.localId.toLong())
            statement.bindText(2, entity.conversationUuid)
            val text: String? = entity.text
            if (text == null) {
              statement.bindNull(3)
            } else {
              statement.bindText(3, text)
            }
            // A null result from the converter is stored as NULL in status.
            val _tmp: String? = __localStatusEntityConverter.toValue(entity.status)
            if (_tmp == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmp)
            }
            val _tmp_1: String? =
                ZonedDateTimeConverter.fromZonedDateTime(entity.createdAt)
            if (_tmp_1 == null) {
              statement.bindNull(5)
            } else {
              statement.bindText(5, _tmp_1)
            }
            val localFileUri: String? = entity.localFileUri
            if (localFileUri == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, localFileUri)
            }
            val localFileSize: Long? = entity.localFileSize
            if (localFileSize == null) {
              statement.bindNull(7)
            } else {
              statement.bindLong(7, localFileSize)
            }
            val _tmp_2: Int? = entity.isMedia?.let { if (it) 1 else 0 }
            if (_tmp_2 == null) {
              statement.bindNull(8)
            } else {
              statement.bindLong(8, _tmp_2.toLong())
            }
          }
        }
    this.__deleteAdapterOfDeleteFeedbackLocalMessage =
        object : EntityDeleteOrUpdateAdapter<DeleteFeedbackLocalMessage>() {
          protected override fun createQuery(): String =
              "DELETE FROM `FeedbackLocalMessages` WHERE `local_id` = ?"

          // Only local_id is bound; a null localId binds NULL, and local_id = NULL never matches,
          // so that call deletes nothing.
          protected override fun bind(
            statement: SQLiteStatement,
            entity: DeleteFeedbackLocalMessage,
          ) {
            if (entity.localId == null) {
              statement.bindNull(1)
            } else {
              statement.bindLong(1, entity.localId.toLong())
            }
          }
        }
    this.__updateAdapterOfUpdateLocalMessagePayload =
        object : EntityDeleteOrUpdateAdapter<UpdateLocalMessagePayload>() {
          // local_id is set to the same value it is matched on, so in practice only status
          // changes; OR REPLACE removes another row on a constraint clash instead of failing.
          protected override fun createQuery(): String =
              "UPDATE OR REPLACE `FeedbackLocalMessages` SET `local_id` = ?,`status` = ? WHERE `local_id` = ?"

          protected override fun bind(
            statement: SQLiteStatement,
            entity: UpdateLocalMessagePayload,
          ) {
            statement.bindLong(1, entity.localId.toLong())
            val _tmp: String? =
                this@FeedbackMessagesDao_Impl.__localStatusEntityConverter.toValue(entity.status)
            if (_tmp == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, _tmp)
            }
            // Placeholder 3 feeds the WHERE clause; for example, localId 12 with a new status
            // rewrites only the row whose local_id is 12, and no row is inserted when none
            // matches.
            statement.bindLong(3, entity.localId.toLong())
          }
        }
    this.__updateAdapterOfUpdateFeedbackMessageStatus =
        object : EntityDeleteOrUpdateAdapter<UpdateFeedbackMessageStatus>() {
          // OR ABORT makes a constraint clash fail this statement and undo its own change, instead
          // of removing the other row.
          protected override fun createQuery(): String =
              "UPDATE OR ABORT `FeedbackLocalMessages` SET `local_id` = ?,`status` = ? WHERE `local_id` = ?"

          protected override fun bind(
            statement: SQLiteStatement,
            entity: UpdateFeedbackMessageStatus,
          ) {
            statement.bindLong(1, entity.localId.toLong())
            val _tmp: String? =
                this@FeedbackMessagesDao_Impl.__localStatusEntityConverter.toValue(entity.status)
            if (_tmp == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, _tmp)
            }
            statement.bindLong(3, entity.localId.toLong())
          }
        }
    this.__updateAdapterOfFeedbackMessageEntity =
        object : EntityDeleteOrUpdateAdapter<FeedbackMessageEntity>() {
          protected override fun createQuery(): String =
              "UPDATE OR REPLACE `FeedbackMessages` SET `id` = ?,`conversation_uuid` = ?,`user_id` = ?,`type` = ?,`text` = ?,`created_at` = ?,`viewed` = ?,`is_media` = ?,`attachment_id` = ?,`attachment_name` = ?,`attachment_ext` = ?,`attachment_url` = ?,`attachment_size_bytes` = ? WHERE `id` = ?"

          // All 13 columns are rewritten from the entity, and placeholder 14 finds the row by the
          // same id, so a message with no stored row changes nothing.
          protected override fun bind(statement: SQLiteStatement, entity: FeedbackMessageEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.conversationUuid)
            val userId: Int? = entity.userId
            if (userId == null) {
              statement.bindNull(3)
            } else {
              statement.bindLong(3, userId.toLong())
            }
            val _tmp: String? = entity.type?.value
            if (_tmp == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmp)
            }
            val text: String? = entity.text
            if (text == null) {
              statement.bindNull(5)
            } else {
              statement.bindText(5, text)
            }
            val _tmp_1: String? =
                ZonedDateTimeConverter.fromZonedDateTime(entity.createdAt)
            if (_tmp_1 == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmp_1)
            }
            statement.bindLong(7, (if (entity.viewed) 1 else 0).toLong())
            val _tmp_2: Int? = entity.isMedia?.let { if (it) 1 else 0 }
            if (_tmp_2 == null) {
              statement.bindNull(8)
            } else {
              statement.bindLong(8, _tmp_2.toLong())
            }
            val attachment: FeedbackMessageEntityAttachment? = entity.attachment
            if (attachment != null) {
              if (attachment.id == null) statement.bindNull(9) else statement.bindText(9, attachment.id)
              val name: String? = attachment.name
              if (name == null) {
                statement.bindNull(10)
              } else {
                statement.bindText(10, name)
              }
              if (attachment.ext == null) statement.bindNull(11) else statement.bindText(11, attachment.ext)
              val url: String? = attachment.url
              if (url == null) {
                statement.bindNull(12)
              } else {
                statement.bindText(12, url)
              }
              val sizeBytes: Long? = attachment.sizeBytes
              if (sizeBytes == null) {
                statement.bindNull(13)
              } else {
                statement.bindLong(13, sizeBytes)
              }
            } else {
              statement.bindNull(9)
              statement.bindNull(10)
              statement.bindNull(11)
              statement.bindNull(12)
              statement.bindNull(13)
            }
            statement.bindLong(14, entity.id.toLong())
          }
        }
  }

  /**
   * performSuspending(db, false, true) marks the work as a write that runs inside a transaction,
   * so the insert commits as one unit.
   */
  public override suspend fun insertMessage(entity: FeedbackMessageEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfFeedbackMessageEntity.insert(_connection, entity)
    }
  }

  public override suspend fun insertLocalMessage(entity: FeedbackLocalMessageEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfFeedbackLocalMessageEntity.insert(_connection, entity)
    }
  }

  public override suspend fun deleteLocalMessage(message: DeleteFeedbackLocalMessage) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfDeleteFeedbackLocalMessage.handle(_connection, message)
    }
  }

  /**
   * Applies the OR REPLACE status update for one local row.
   */
  public override suspend fun updateLocalMessage(payload: UpdateLocalMessagePayload) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfUpdateLocalMessagePayload.handle(_connection, payload)
    }
  }

  /**
   * Removes every FeedbackMessages row of one conversation; that conversation's
   * FeedbackLocalMessages rows are kept.
   */
  public override suspend fun deleteByChatId(chatId: String) {
    val _sql: String = "DELETE FROM FeedbackMessages WHERE conversation_uuid = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, chatId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole list is inserted inside one transaction, so a failure partway rolls back the rows
   * already written; an empty list writes nothing.
   */
  public override suspend fun insertMessages(newMessages: List<FeedbackMessageEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfFeedbackMessageEntity.insert(_connection, newMessages)
    }
  }

  /**
   * Clears FeedbackMessages for every conversation; FeedbackLocalMessages is left as it is.
   */
  public override suspend fun deleteAllMessages() {
    val _sql: String = "DELETE FROM FeedbackMessages"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes local rows that have neither text nor a file URI, across all conversations.
   */
  public override suspend fun deleteProgressEvents() {
    val _sql: String = "DELETE FROM FeedbackLocalMessages WHERE text IS NULL AND local_file_uri IS NULL"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The IN list gets one placeholder per id; for example, [3, null, 7] builds IN (?,?,?) and binds
   * 3, NULL, 7, and the NULL never matches, so only ids 3 and 7 are deleted.
   */
  public override suspend fun deleteMessagesByIds(messageIds: List<Int?>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM FeedbackMessages WHERE id IN (")
    // With an empty list the statement becomes IN (), which SQLite accepts and treats as matching
    // nothing.
    appendPlaceholders(_stringBuilder, messageIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item in messageIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindLong(_argIndex, _item.toLong())
          }
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs MarkMessagesViewedStatement with the arguments in order plus a trailing 0, as a write
   * inside a transaction.
   */
  public override suspend fun markMessagesViewed(conversationUuid: String, id: Int, userId: Int?) {
    performSuspending(__db, false, true, MarkMessagesViewedStatement(conversationUuid, id, userId, 0))
  }

  public override suspend fun updateMessageStatus(
    chatId: String,
    localMessageId: Int,
    newMessageId: Int?,
  ) {
    // Changes a message's id only within one conversation; for example, chat "a" with 42 to 1001
    // renumbers only the row in "a" whose id is 42.
    val _sql: String = "UPDATE FeedbackMessages SET id = ? WHERE conversation_uuid = ? AND id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (newMessageId == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindLong(1, newMessageId.toLong())
        }
        _stmt.bindText(2, chatId)
        _stmt.bindLong(3, localMessageId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun replaceLocalEventWithRemote(serverMessage: FeedbackMessageEntity,
      localMessage: DeleteFeedbackLocalMessage) {
    // The interface's default body runs inside one transaction, so every database call it makes
    // commits together or is rolled back together.
    performInTransactionSuspending(__db) {
      super@FeedbackMessagesDao_Impl.replaceLocalEventWithRemote(serverMessage, localMessage)
    }
  }

  public override suspend fun insertRemoteEventsWithClear(
    chatId: String,
    newMessages: List<FeedbackMessageEntity>,
    clearAll: Boolean,
  ) {
    // Wraps the default body in a transaction, so no reader sees the clear step without the
    // inserts that follow it.
    performInTransactionSuspending(__db) {
      super@FeedbackMessagesDao_Impl.insertRemoteEventsWithClear(chatId, newMessages, clearAll)
    }
  }

  public override suspend fun changeBatchEvents(
    insertEvents: List<FeedbackMessageEntity>,
    remoteEvents: List<FeedbackMessageEntity>,
    localEvents: List<FeedbackMessageEntity>,
  ) {
    // All three lists are handled by the default body inside one transaction, so a failure on any
    // list undoes the work on the others.
    performInTransactionSuspending(__db) {
      super@FeedbackMessagesDao_Impl.changeBatchEvents(insertEvents, remoteEvents,
          localEvents)
    }
  }

  /**
   * The transaction block returns the default body's result, so a row it reads back sees the
   * writes made earlier in the same transaction.
   */
  public override suspend fun insertLocalEventAndGet(local: FeedbackLocalMessageEntity): FeedbackLocalMessageEntity? =
      performInTransactionSuspending(__db) {
        super@FeedbackMessagesDao_Impl.insertLocalEventAndGet(local)
      }

  /**
   * Runs the OR ABORT update once per item inside one transaction; if any item fails, the call
   * throws and the items already applied are rolled back.
   */
  public override suspend fun updateMessageStatuses(messages: List<UpdateFeedbackMessageStatus>) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfUpdateFeedbackMessageStatus.handleMultiple(_connection, messages)
    }
  }

  /**
   * Runs the full-row update once per message inside one transaction; messages whose id has no
   * stored row are skipped silently.
   */
  public override suspend fun updateMessages(updatedMessages: List<FeedbackMessageEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfFeedbackMessageEntity.handleMultiple(_connection, updatedMessages)
    }
  }

  /**
   * The cleanup and the status changes happen in one transaction, so they apply together or not at
   * all.
   */
  public override suspend fun cleanupAndChangeAllProgressEventsToErrors() {
    performInTransactionSuspending(__db) {
      super@FeedbackMessagesDao_Impl.cleanupAndChangeAllProgressEventsToErrors()
    }
  }

  /**
   * Read-only and outside a transaction; returns the local rows of every conversation, or an empty
   * list when the table is empty.
   */
  public override suspend fun getLocalMessages(): List<FeedbackLocalMessageEntity> {
    val _sql: String = "SELECT * FROM FeedbackLocalMessages"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<FeedbackLocalMessageEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readLocalMessage(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findLocalMessage(
    chatId: String,
    text: String?,
    fileUri: String?,
  ): FeedbackLocalMessageEntity? {
    // Plain equality never matches NULL: insertLocalEventAndGet finds such rows itself.
    val _sql: String =
        "SELECT * FROM FeedbackLocalMessages WHERE conversation_uuid = ? AND text = ? AND local_file_uri = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        if (text == null) _stmt.bindNull(2) else _stmt.bindText(2, text)
        if (fileUri == null) _stmt.bindNull(3) else _stmt.bindText(3, fileUri)
        // Only the first matching row is read, and any further matches are ignored; when nothing
        // matches, the result is null.
        if (_stmt.step()) readLocalMessage(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLastMessageId(chatId: String): Int? {
    // MAX over no rows still returns one row holding NULL, so a conversation with no messages
    // returns null instead of throwing.
    val _sql: String = "SELECT MAX(id) FROM FeedbackMessages WHERE conversation_uuid = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun pagedEvents(uuid: String): PagingSource<Int, FeedbackMessageDataEntity> {
    // Both halves of the UNION ALL return the same 18 columns in the same order, with NULL or
    // constants filling what a table lacks. is_local is 0 for FeedbackMessages rows and 1 for
    // FeedbackLocalMessages rows.
    val _sql: String = """
        |
        |        SELECT
        |            id,
        |            NULL as local_id,
        |            conversation_uuid,
        |            user_id,
        |            text,
        |            type,
        |            NULL as status,
        |            created_at,
        |            0 as is_local,
        |            viewed,
        |            attachment_id,
        |            attachment_name,
        |            attachment_ext,
        |            attachment_url,
        |            attachment_size_bytes,
        |            NULL as local_file_uri,
        |            NULL as local_file_size,
        |            is_media
        |        FROM FeedbackMessages
        |        WHERE conversation_uuid LIKE ?
        |        UNION ALL
        |        SELECT
        |            NULL as id,
        |            local_id,
        |            conversation_uuid,
        |            NULL as user_id,
        |            text,
        |            'MESSAGE_SENT' as type,
        |            status,
        |            created_at,
        |            1 as is_local,
        |            'true' as viewed,
        |            NULL AS attachment_id,
        |            NULL AS attachment_name,
        |            NULL AS attachment_ext,
        |            NULL AS attachment_url,
        |            NULL AS attachment_size_bytes,
        |            local_file_uri,
        |            local_file_size,
        |            is_media
        |        FROM FeedbackLocalMessages
        |        WHERE conversation_uuid LIKE ?
        |        ORDER BY created_at DESC, id DESC
        |        
        """.trimMargin()
    // The same uuid is bound to placeholder 1 for the first half and placeholder 2 for the second;
    // the paging source gets the query, this DAO, the database and both table names.
    return FeedbackMessagesDaoImplPagedEventsClosure(RoomRawQuery(_sql, { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uuid)
        _argIndex = 2
        _stmt.bindText(_argIndex, uuid)
    }), this, this.__db, *arrayOf<String>("FeedbackMessages", "FeedbackLocalMessages"))
  }

  // Reads one FeedbackLocalMessages row at the statement's current position.
  private fun readLocalMessage(stmt: SQLiteStatement): FeedbackLocalMessageEntity {
    // Columns are looked up by name, so the helper works with SELECT * whatever the column order;
    // a missing column throws.
    val localIdIndex: Int = getColumnIndexOrThrow(stmt, "local_id")
    val conversationUuidIndex: Int = getColumnIndexOrThrow(stmt, "conversation_uuid")
    val textIndex: Int = getColumnIndexOrThrow(stmt, "text")
    val statusIndex: Int = getColumnIndexOrThrow(stmt, "status")
    val createdAtIndex: Int = getColumnIndexOrThrow(stmt, "created_at")
    val localFileUriIndex: Int = getColumnIndexOrThrow(stmt, "local_file_uri")
    val localFileSizeIndex: Int = getColumnIndexOrThrow(stmt, "local_file_size")
    val isMediaIndex: Int = getColumnIndexOrThrow(stmt, "is_media")
    // getLong returns 0 for a NULL local_id, and checkNotNull throws IllegalStateException when
    // the status converter gives null. Nullable columns map NULL to null, and any nonzero is_media
    // reads as true.
    return FeedbackLocalMessageEntity(
      localId = stmt.getLong(localIdIndex).toInt(),
      conversationUuid = stmt.getText(conversationUuidIndex),
      text = if (stmt.isNull(textIndex)) null else stmt.getText(textIndex),
      status = checkNotNull(__localStatusEntityConverter.fromValue(
          if (stmt.isNull(statusIndex)) null else stmt.getText(statusIndex))),
      createdAt = ZonedDateTimeConverter.toZonedDateTime(
          if (stmt.isNull(createdAtIndex)) null else stmt.getText(createdAtIndex)),
      localFileUri = if (stmt.isNull(localFileUriIndex)) null else stmt.getText(localFileUriIndex),
      localFileSize = if (stmt.isNull(localFileSizeIndex)) null else stmt.getLong(localFileSizeIndex),
      isMedia = if (stmt.isNull(isMediaIndex)) null else stmt.getLong(isMediaIndex).toInt() != 0,
    )
  }

  public companion object
}

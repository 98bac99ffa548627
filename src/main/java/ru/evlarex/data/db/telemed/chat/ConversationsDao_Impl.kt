/*
 * Reads and writes chat conversation events in a Room SQLite database, using two tables:
 * ConversationEvents, written through a 45-column INSERT OR REPLACE adapter, and
 * ConversationLocalEvents, which is read together with it by the merged paging query. Some
 * statements are prepared inline and turned into entities by readEventEntities. Others are handed
 * as ready-made blocks (ConnectionAction, ChatLambdaHandler, StringArgQuery and similar) to Room's
 * performSuspending, and several of those blocks receive this DAO so they can reach its adapters
 * and converters. Observable reads use createFlow, and paging uses LimitOffsetPagingSource; both
 * query again when a listed table changes. Multi-step operations whose bodies are defaults in
 * ConversationsDao are wrapped in performInTransactionSuspending, so their steps commit or roll
 * back together.
 */
package ru.evlarex.data.db.telemed.chat

import R.StringArgQuery
import androidx.navigation.internal.CaseDispatchFunction
import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.booking.ConnectionAction
import ru.evlarex.data.db.booking.bindFourInts
import ru.evlarex.data.db.feedback.chat.BindIntListStatement
import ru.evlarex.data.db.feedback.chat.MarkMessagesViewedStatement
import ru.evlarex.data.db.search.SearchQueryRunner
import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.data.db.typeconverters.ZonedDateTimeConverter

/**
 * Every call goes through the single RoomDatabase given to the constructor. In
 * performSuspending(db, isReadOnly, inTransaction), the reads below pass (true, false), which
 * means a read-only connection and no transaction. The writes pass (false, true), so each write
 * block runs inside its own transaction.
 */
@Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName")
class ConversationsDao_Impl(
    internal val __db: RoomDatabase,
) : ConversationsDao {

    /**
     * Turns an event's type into the text stored in the type column, which is position 4 of the
     * insert. A null result is stored as SQL NULL.
     */
    internal val __conversationEventTypeConverter =
        ConversationEventTypeEntityConverter

    internal val localStatusConverter =
        LocalStatusEntityConverter

    internal val __localStatusEntityConverter =
        LocalStatusEntityConverter

    internal val __zonedDateTimeConverter =
        ZonedDateTimeConverter

    /**
     * Writes one ConversationEventEntity as a full row of ConversationEvents. Because of INSERT OR
     * REPLACE, SQLite deletes a row that clashes on a unique or primary key and then inserts the
     * new row.
     */
    val insertAdapter = object : EntityInsertAdapter<ConversationEventEntity>() {
        // The column list and the 45 placeholders must stay in the same order as the positions
        // used by bind. Adding a column means renumbering every later bind call.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `ConversationEvents` (`id`,`conversation_uuid`,`user_id`,`type`,`text`,`created_at`,`viewed`,`is_from_socket`,`is_edited`,`template_code`,`author_id`,`author_name`,`author_avatar`,`author_role`,`author_speciality_id`,`author_speciality_name`,`parent_id`,`parent_text`,`parent_user_id`,`parent_author_id`,`parent_author_name`,`parent_author_avatar`,`parent_author_role`,`parent_author_speciality_id`,`parent_author_speciality_name`,`parent_attachment_id`,`parent_attachment_name`,`parent_attachment_original_name`,`parent_attachment_ext`,`parent_attachment_url`,`parent_attachment_size_bytes`,`parent_attachment_preview_id`,`parent_attachment_preview_name`,`parent_attachment_preview_ext`,`parent_attachment_preview_url`,`attachment_id`,`attachment_name`,`attachment_original_name`,`attachment_ext`,`attachment_url`,`attachment_size_bytes`,`attachment_preview_id`,`attachment_preview_name`,`attachment_preview_ext`,`attachment_preview_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Flattens the entity and its nested author, parent, attachment and preview objects into
        // positions 1 to 45. Nullable leaf values become bindNull. When a whole nested object is
        // null, its block of columns is filled by bindFourInts and bindNull instead.
        override fun bind(statement: SQLiteStatement, entity: ConversationEventEntity) {
            // The id and the conversation uuid are non-null on the entity, so positions 1 and 2
            // always receive a value.
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.conversationUuid)
            val _tmpUserId = entity.userId
            if (_tmpUserId == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3, _tmpUserId.toLong())
            }
            // The converter's result is checked for null, so an unmapped or missing type is stored
            // as NULL rather than failing.
            val _tmp = __conversationEventTypeConverter.toValue(entity.type)
            if (_tmp == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp)
            }
            val _tmpText = entity.text
            if (_tmpText == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpText)
            }
            // The timestamp is stored as the converter's text form. Both observeEvents and the
            // paging queries sort by this created_at text.
            val _tmpCreatedAt = ZonedDateTimeConverter.fromZonedDateTime(entity.createdAt)
            if (_tmpCreatedAt == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpCreatedAt)
            }
            // Booleans are stored as integers: true becomes 1 and false becomes 0. This applies to
            // viewed, is_from_socket and is_edited (positions 7 to 9).
            val _tmp_1 = if (entity.viewed) 1L else 0L
            statement.bindLong(7, _tmp_1)
            val _tmp_2 = if (entity.isFromSocket) 1L else 0L
            statement.bindLong(8, _tmp_2)
            val _tmp_3 = if (entity.isEdited) 1L else 0L
            statement.bindLong(9, _tmp_3)
            val _tmpTemplateCode = entity.templateCode
            if (_tmpTemplateCode == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpTemplateCode)
            }
            // Author fields occupy positions 11 to 16. The author's role is stored through its
            // value property, and a null role is stored as NULL.
            val _tmpAuthor = entity.author
            if (_tmpAuthor != null) {
                val _tmpAuthorId = _tmpAuthor.id
                if (_tmpAuthorId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmpAuthorId.toLong())
                }
                val _tmpAuthorName = _tmpAuthor.name
                if (_tmpAuthorName == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpAuthorName)
                }
                val _tmpAuthorAvatar = _tmpAuthor.avatar
                if (_tmpAuthorAvatar == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpAuthorAvatar)
                }
                val _tmpAuthorRole = _tmpAuthor.role
                val _tmp_4 = _tmpAuthorRole?.value
                if (_tmp_4 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmp_4)
                }
                val _tmpAuthorSpecialityId = _tmpAuthor.specialityId
                if (_tmpAuthorSpecialityId == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, _tmpAuthorSpecialityId.toLong())
                }
                val _tmpAuthorSpecialityName = _tmpAuthor.specialityName
                if (_tmpAuthorSpecialityName == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmpAuthorSpecialityName)
                }
            } else {
                // Without an author, all six author columns are still filled. Positions 11 to 14
                // go through bindFourInts, and 15 and 16 are bound to null.
                bindFourInts(statement, 11, 12, 13, 14)
                statement.bindNull(15)
                statement.bindNull(16)
            }
            // Parent fields occupy positions 17 to 35. Inside that range, the parent's author
            // takes 20 to 25, the parent's attachment takes 26 to 31, and the attachment's preview
            // takes 32 to 35.
            val _tmpParent = entity.parent
            if (_tmpParent != null) {
                // A present parent always has a non-null id, which is bound as a number to
                // position 17.
                statement.bindLong(17, _tmpParent.id.toLong())
                val _tmpParentText = _tmpParent.text
                if (_tmpParentText == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpParentText)
                }
                val _tmpParentUserId = _tmpParent.userId
                if (_tmpParentUserId == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmpParentUserId.toLong())
                }
                val _tmpParentAuthor = _tmpParent.author
                if (_tmpParentAuthor != null) {
                    val _tmpParentAuthorId = _tmpParentAuthor.id
                    if (_tmpParentAuthorId == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindLong(20, _tmpParentAuthorId.toLong())
                    }
                    val _tmpParentAuthorName = _tmpParentAuthor.name
                    if (_tmpParentAuthorName == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindText(21, _tmpParentAuthorName)
                    }
                    val _tmpParentAuthorAvatar = _tmpParentAuthor.avatar
                    if (_tmpParentAuthorAvatar == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindText(22, _tmpParentAuthorAvatar)
                    }
                    val _tmpParentAuthorRole = _tmpParentAuthor.role
                    val _tmp_5 = _tmpParentAuthorRole?.value
                    if (_tmp_5 == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindText(23, _tmp_5)
                    }
                    val _tmpParentAuthorSpecialityId = _tmpParentAuthor.specialityId
                    if (_tmpParentAuthorSpecialityId == null) {
                        statement.bindNull(24)
                    } else {
                        statement.bindLong(24, _tmpParentAuthorSpecialityId.toLong())
                    }
                    val _tmpParentAuthorSpecialityName = _tmpParentAuthor.specialityName
                    if (_tmpParentAuthorSpecialityName == null) {
                        statement.bindNull(25)
                    } else {
                        statement.bindText(25, _tmpParentAuthorSpecialityName)
                    }
                } else {
                    // Same pattern as the top-level author, shifted to the parent author's range:
                    // 20 to 23 go through bindFourInts, and 24 and 25 are bound to null.
                    bindFourInts(statement, 20, 21, 22, 23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                }
                // The attachment id and ext are non-null when an attachment exists. Name, original
                // name, url and size can each be NULL on their own.
                val _tmpParentAttachment = _tmpParent.attachment
                if (_tmpParentAttachment != null) {
                    statement.bindText(26, _tmpParentAttachment.id)
                    val _tmpParentAttachmentName = _tmpParentAttachment.name
                    if (_tmpParentAttachmentName == null) {
                        statement.bindNull(27)
                    } else {
                        statement.bindText(27, _tmpParentAttachmentName)
                    }
                    val _tmpParentAttachmentOriginalName = _tmpParentAttachment.originalName
                    if (_tmpParentAttachmentOriginalName == null) {
                        statement.bindNull(28)
                    } else {
                        statement.bindText(28, _tmpParentAttachmentOriginalName)
                    }
                    // The parent attachment's ext is bound without a null check, at position 29.
                    statement.bindText(29, _tmpParentAttachment.ext)
                    val _tmpParentAttachmentUrl = _tmpParentAttachment.url
                    if (_tmpParentAttachmentUrl == null) {
                        statement.bindNull(30)
                    } else {
                        statement.bindText(30, _tmpParentAttachmentUrl)
                    }
                    val _tmpParentAttachmentSizeBytes = _tmpParentAttachment.sizeBytes
                    if (_tmpParentAttachmentSizeBytes == null) {
                        statement.bindNull(31)
                    } else {
                        statement.bindLong(31, _tmpParentAttachmentSizeBytes.toLong())
                    }
                    // The parent preview is required to have an id and an ext. Its name and url
                    // may be null.
                    val _tmpParentAttachmentPreview = _tmpParentAttachment.preview
                    if (_tmpParentAttachmentPreview != null) {
                        statement.bindText(32, _tmpParentAttachmentPreview.id)
                        val _tmpParentAttachmentPreviewName = _tmpParentAttachmentPreview.name
                        if (_tmpParentAttachmentPreviewName == null) {
                            statement.bindNull(33)
                        } else {
                            statement.bindText(33, _tmpParentAttachmentPreviewName)
                        }
                        statement.bindText(34, _tmpParentAttachmentPreview.ext)
                        val _tmpParentAttachmentPreviewUrl = _tmpParentAttachmentPreview.url
                        if (_tmpParentAttachmentPreviewUrl == null) {
                            statement.bindNull(35)
                        } else {
                            statement.bindText(35, _tmpParentAttachmentPreviewUrl)
                        }
                    } else {
                        // Without a parent preview, only its four columns, 32 to 35, go through
                        // bindFourInts.
                        bindFourInts(statement, 32, 33, 34, 35)
                    }
                } else {
                    // Without a parent attachment, all ten columns from 26 to 35 are filled. That
                    // is two bindFourInts calls covering eight columns, plus two bindNull calls.
                    bindFourInts(statement, 26, 27, 28, 29)
                    bindFourInts(statement, 30, 31, 32, 33)
                    statement.bindNull(34)
                    statement.bindNull(35)
                }
            } else {
                // Without a parent, all nineteen columns from 17 to 35 are filled. Four
                // bindFourInts calls cover sixteen columns, and three bindNull calls cover the
                // rest.
                bindFourInts(statement, 17, 18, 19, 20)
                bindFourInts(statement, 21, 22, 23, 24)
                bindFourInts(statement, 25, 26, 27, 28)
                bindFourInts(statement, 29, 30, 31, 32)
                statement.bindNull(33)
                statement.bindNull(34)
                statement.bindNull(35)
            }
            // The event's own attachment uses positions 36 to 45 and follows the same layout as
            // the parent attachment. Its preview sits at 42 to 45.
            val _tmpAttachment = entity.attachment
            if (_tmpAttachment != null) {
                statement.bindText(36, _tmpAttachment.id)
                val _tmpAttachmentName = _tmpAttachment.name
                if (_tmpAttachmentName == null) {
                    statement.bindNull(37)
                } else {
                    statement.bindText(37, _tmpAttachmentName)
                }
                val _tmpAttachmentOriginalName = _tmpAttachment.originalName
                if (_tmpAttachmentOriginalName == null) {
                    statement.bindNull(38)
                } else {
                    statement.bindText(38, _tmpAttachmentOriginalName)
                }
                // As with the parent attachment, ext is bound directly with no null branch.
                statement.bindText(39, _tmpAttachment.ext)
                val _tmpAttachmentUrl = _tmpAttachment.url
                if (_tmpAttachmentUrl == null) {
                    statement.bindNull(40)
                } else {
                    statement.bindText(40, _tmpAttachmentUrl)
                }
                val _tmpAttachmentSizeBytes = _tmpAttachment.sizeBytes
                if (_tmpAttachmentSizeBytes == null) {
                    statement.bindNull(41)
                } else {
                    statement.bindLong(41, _tmpAttachmentSizeBytes.toLong())
                }
                val _tmpAttachmentPreview = _tmpAttachment.preview
                if (_tmpAttachmentPreview != null) {
                    statement.bindText(42, _tmpAttachmentPreview.id)
                    val _tmpAttachmentPreviewName = _tmpAttachmentPreview.name
                    if (_tmpAttachmentPreviewName == null) {
                        statement.bindNull(43)
                    } else {
                        statement.bindText(43, _tmpAttachmentPreviewName)
                    }
                    statement.bindText(44, _tmpAttachmentPreview.ext)
                    val _tmpAttachmentPreviewUrl = _tmpAttachmentPreview.url
                    if (_tmpAttachmentPreviewUrl == null) {
                        statement.bindNull(45)
                    } else {
                        statement.bindText(45, _tmpAttachmentPreviewUrl)
                    }
                } else {
                    bindFourInts(statement, 42, 43, 44, 45)
                }
            } else {
                // Without an attachment, the ten columns from 36 to 45 are filled with two
                // bindFourInts calls and two bindNull calls.
                bindFourInts(statement, 36, 37, 38, 39)
                bindFourInts(statement, 40, 41, 42, 43)
                statement.bindNull(44)
                statement.bindNull(45)
            }
        }
    }

    // The remaining adapters are used by the statement helpers, which receive this DAO.
    val __upsertAdapterOfConversationLocalEventEntity =
        ConversationsDaoImplClosure2(this)

    val __deleteAdapterOfDeleteConversationLocalEvent =
        ConversationsDaoImplClosure3()

    /**
     * This update adapter is paired with insertAdapter in upsertAdapter below.
     */
    val __updateAdapterOfConversationEventEntity =
        ConversationsDaoImplClosure6(this)

    val __updateAdapterOfConversationLocalEventEntity =
        ConversationsDaoImplClosure4(this)

    val __updateAdapterOfUpdateLocalEventStatus =
        ConversationsDaoImplClosure5(this)

    /**
     * Room's EntityUpsertAdapter runs the insert first. If the insert fails with a
     * unique-constraint error, it runs the update adapter for the same entity.
     */
    val upsertAdapter =
        EntityUpsertAdapter(insertAdapter, __updateAdapterOfConversationEventEntity)

    /**
     * The flow is invalidated by changes to ConversationEvents and runs the count block again each
     * time. The block is selected by its first argument, 1, and receives the profile id and the
     * uuid.
     */
    fun observeUnreadEventCount(profileId: Int?, uuid: String): Flow<Int?> {
        val _tables = arrayOf("ConversationEvents")
        val _block = ConversationEventCountQuery(1, profileId, uuid)
        // The result of createFlow is cast to Flow<Int?>, so the element type depends on what the
        // block returns.
        return createFlow(__db, false, _tables, _block) as Flow<Int?>
    }

    /**
     * The newest [limit] events of the conversation (all of them when [limit] is null), newest
     * first.
     */
    override fun observeEvents(limit: Int?, conversationUuid: String): Flow<List<ConversationEventEntity>> {
        val _tables = arrayOf("ConversationEvents")
        return createFlow(__db, false, _tables) { _connection ->
            val _stmt = _connection.prepare(
                "SELECT * FROM ConversationEvents WHERE conversation_uuid LIKE ? ORDER BY created_at DESC, id DESC LIMIT ?",
            )
            try {
                // LIKE with a plain uuid, one that holds no % or _, matches the whole value and
                // ignores ASCII case. Rows whose uuid differs only in letter case are included.
                _stmt.bindText(1, conversationUuid)
                // A negative LIMIT means no limit in SQLite.
                _stmt.bindLong(2, limit?.toLong() ?: -1L)
                // readEventEntities reads every row. The finally block closes the statement even
                // when reading throws.
                readEventEntities(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This uses the same table and arguments as observeUnreadEventCount. Only the first argument
     * to the query block differs: it counts the messages sent by the user given as [limit].
     */
    override fun observeEventCount(limit: Int?, conversationUuid: String): Flow<Int> {
        val _tables = arrayOf("ConversationEvents")
        // This uses the same block type as observeUnreadEventCount but selects case 0 with (limit,
        // conversationUuid). The cast gives a non-null Int flow.
        val _block = ConversationEventCountQuery(0, limit, conversationUuid)
        return createFlow(__db, false, _tables, _block) as Flow<Int>
    }

    /**
     * Returns one page of events, newest first. The page is capped at limit rows, and
     * fromInclusive is used as an id cutoff.
     */
    override suspend fun loadEventsPage(
        conversationUuid: String,
        limit: Int,
        fromInclusive: Int?,
    ): List<ConversationEventEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare(
            "SELECT * FROM ConversationEvents WHERE conversation_uuid LIKE ? AND (? IS NULL OR id < ?) ORDER BY created_at DESC, id DESC LIMIT ?",
        )
        try {
            _stmt.bindText(1, conversationUuid)
            // The same value is bound to both placeholders. When it is NULL, the `? IS NULL` test
            // is true and no id filter applies. Otherwise only rows with id < fromInclusive are
            // returned. For example, 100 returns ids of 99 and below, so the row with id 100
            // itself is left out.
            if (fromInclusive == null) {
                _stmt.bindNull(2)
                _stmt.bindNull(3)
            } else {
                _stmt.bindLong(2, fromInclusive.toLong())
                _stmt.bindLong(3, fromInclusive.toLong())
            }
            // The limit is bound as given, and SQLite treats a negative LIMIT as no limit.
            _stmt.bindLong(4, limit.toLong())
            readEventEntities(_stmt)
        } finally {
            _stmt.close()
        }
    }

    /**
     * All events are written in one transaction through ConversationsDaoCallback case 0.
     * updateEvents uses case 1 of the same type.
     */
    override suspend fun insertEvents(events: List<ConversationEventEntity>) {
        performSuspending(__db, false, true, ConversationsDaoCallback(this, events, 0))
    }

    /**
     * Merges ConversationEvents and ConversationLocalEvents into one paged, newest-first list.
     * Columns a table lacks are filled with NULL or constants. Local rows get is_local 1, a NULL
     * id, type 'MESSAGE_SENT' and viewed 'true'. Rows from ConversationEvents get is_local 0 and a
     * NULL local_id.
     */
    override fun pagedEventData(uuid: String): ConversationsDao_ImplPagedEvents1 {
        // UNION ALL matches columns by position, so both SELECT branches must keep the same count
        // and order. In ORDER BY created_at DESC, id DESC, SQLite sorts NULL ids last. That means
        // a local row sharing a created_at with stored rows comes after them. The SQL has two ?
        // placeholders, one per branch, and binding is left to StringArgQuery(uuid, 13).
        val _query = RoomRawQuery(
            "\n        SELECT\n            id,\n            NULL as local_id,\n            conversation_uuid,\n            user_id,\n            author_id,\n            author_name,\n            author_avatar,\n            author_role,\n            author_speciality_id,\n            author_speciality_name,\n            text,\n            type,\n            NULL as status,\n            created_at,\n            0 as is_local,\n            viewed,\n            parent_id,\n            parent_author_id,\n            parent_author_name,\n            parent_author_avatar,\n            parent_author_role,\n            parent_author_speciality_id,\n            parent_author_speciality_name,\n            parent_text,\n            parent_user_id,\n            parent_attachment_id,\n            parent_attachment_name,\n            parent_attachment_original_name,\n            parent_attachment_ext,\n            parent_attachment_url,\n            parent_attachment_preview_id,\n            parent_attachment_preview_id,\n            parent_attachment_preview_name,\n            parent_attachment_preview_ext,\n            parent_attachment_preview_url,\n            parent_attachment_size_bytes,\n            attachment_id,\n            attachment_name,\n            attachment_original_name,\n            attachment_ext,\n            attachment_url,\n            attachment_preview_id,\n            attachment_preview_id,\n            attachment_preview_name,\n            attachment_preview_ext,\n            attachment_preview_url,\n            attachment_size_bytes,\n            NULL as local_file_uri,\n            NULL as meddoc_file_uuid,\n            NULL as local_file_size,\n            is_edited,\n            template_code\n        FROM ConversationEvents\n        WHERE conversation_uuid LIKE ?\n        UNION ALL\n        SELECT\n            NULL as id,\n            local_id,\n            conversation_uuid,\n            NULL as userId,\n            NULL as author_id,\n            NULL as author_name,\n            NULL as author_avatar,\n            NULL as author_role,\n            NULL as author_speciality_id,\n            NULL as author_speciality_name,\n            text,\n            'MESSAGE_SENT' as type,\n            status,\n            created_at,\n            1 as is_local,\n            'true' as viewed,\n            parent_id,\n            parent_author_id,\n            parent_author_name,\n            parent_author_avatar,\n            parent_author_role,\n            parent_author_speciality_id,\n            parent_author_speciality_name,\n            parent_text,\n            parent_user_id,\n            parent_attachment_id,\n            parent_attachment_name,\n            parent_attachment_original_name,\n            parent_attachment_ext,\n            parent_attachment_url,\n            parent_attachment_preview_id,\n            parent_attachment_preview_id,\n            parent_attachment_preview_name,\n            parent_attachment_preview_ext,\n            parent_attachment_preview_url,\n            parent_attachment_size_bytes,\n            NULL as attachment_id,\n            NULL as attachment_name,\n            NULL as attachment_original_name,\n            NULL as attachment_ext,\n            NULL as attachment_url,\n            NULL as attachment_preview_id,\n            NULL as attachment_preview_id,\n            NULL as attachment_preview_name,\n            NULL as attachment_preview_ext,\n            NULL as attachment_preview_url,\n            NULL as attachment_size_bytes,\n            local_file_uri,\n            meddoc_file_uuid,\n            local_file_size,\n            0 as is_edited,\n            NULL as template_code\n        FROM ConversationLocalEvents\n        WHERE conversation_uuid LIKE ?\n        ORDER BY created_at DESC, id DESC\n        ",
        ) { _stmt -> StringArgQuery(uuid, 13).invoke(_stmt) }
        // Both tables are listed so that a change to either one invalidates the paged data.
        val _tables = arrayOf("ConversationEvents", "ConversationLocalEvents")
        return ConversationsDao_ImplPagedEvents1(_query, this, __db, _tables)
    }

    /**
     * Pages over ConversationEvents alone, newest first, with the same LIKE match on the uuid as
     * observeEvents.
     */
    override fun pagedEvents(conversationUuid: String): PagingSource<Int, ConversationEventEntity> {
        val _query = RoomRawQuery(
            "SELECT * FROM ConversationEvents WHERE conversation_uuid LIKE ? ORDER BY created_at DESC, id DESC",
        ) { _stmt -> _stmt.bindText(1, conversationUuid) }
        // LimitOffsetPagingSource adds LIMIT and OFFSET to the base query for each page. It also
        // watches ConversationEvents so it can invalidate itself.
        return object : LimitOffsetPagingSource<ConversationEventEntity>(_query, __db, "ConversationEvents") {
            /**
             * Runs the page query built by the paging source. Applying its binding function first
             * restores the uuid argument along with the page's limit and offset values.
             */
            override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<ConversationEventEntity> =
                performSuspending(__db, true, false) { _connection ->
                    val _stmt = _connection.prepare(limitOffsetQuery.sql)
                    try {
                        limitOffsetQuery.getBindingFunction().invoke(_stmt)
                        readEventEntities(_stmt)
                    } finally {
                        _stmt.close()
                    }
                }
        }
    }

    /**
     * The interface's default body may clear and insert in several steps. The transaction makes
     * those steps commit together or not at all.
     */
    override suspend fun insertRemoteEventsWithClear(
        conversationUuid: String,
        events: List<ConversationEventEntity>,
        clearEvents: Boolean,
    ) {
        // performInTransactionSuspending holds one transaction around the whole super call. Calls
        // made inside it share that transaction.
        performInTransactionSuspending(__db) {
            super.insertRemoteEventsWithClear(conversationUuid, events, clearEvents)
        }
    }

    /**
     * insertLocalEvent, insertLocalEvents and deleteLocalEvent each pass a different first
     * argument (29, 28, 27) to ConnectionAction, along with this DAO and the payload. All three
     * write inside a transaction.
     */
    override suspend fun insertLocalEvent(event: ConversationLocalEventEntity) {
        performSuspending(__db, false, true, ConnectionAction(29, this, event))
    }

    /**
     * The insert and the read of the stored row run in one transaction, so the returned entity is
     * read in the same transaction that wrote it.
     */
    override suspend fun insertLocalEventAndGet(event: ConversationLocalEventEntity): ConversationLocalEventEntity? {
        return performInTransactionSuspending(__db) {
            super.insertLocalEventAndGet(event)
        }
    }

    suspend fun insertLocalEvents(events: ArrayList<ConversationLocalEventEntity>) {
        performSuspending(__db, false, true, ConnectionAction(28, this, events))
    }

    /**
     * Runs ActionDispatcher case 3 on a read-only connection and casts the result to a list of
     * local events.
     */
    override suspend fun getProgressEvents(): List<ConversationLocalEventEntity> {
        return performSuspending(__db, true, false, ActionDispatcher(3, this)) as List<ConversationLocalEventEntity>
    }

    /**
     * Returns ChatLambdaHandler case 0's result untyped. The same handler case also reads single
     * rows in readEventEntities.
     */
    suspend fun getEvents(conversationUuid: String): Any? {
        return performSuspending(__db, true, false, ChatLambdaHandler(0, conversationUuid, this))
    }

    /**
     * Looks up a local event by conversation, text and local file uri through CaseDispatchFunction
     * case 2. The result is null when that block returns null.
     */
    override suspend fun findLocalEvent(
        conversationUuid: String,
        text: String?,
        localFileUri: String?,
    ): ConversationLocalEventEntity? {
        return performSuspending(__db, true, false, CaseDispatchFunction(conversationUuid, text, localFileUri, this, 2)) as ConversationLocalEventEntity?
    }

    /**
     * The conversation uuid, the event id and the optional user id are all passed to
     * MarkMessagesViewedStatement case 1, which runs in a write transaction.
     */
    override suspend fun markMessagesViewed(conversationUuid: String, id: Int, userId: Int?) {
        performSuspending(__db, false, true, MarkMessagesViewedStatement(conversationUuid, id, userId, 1))
    }

    override suspend fun deleteLocalEvent(payload: DeleteConversationLocalEvent) {
        performSuspending(__db, false, true, ConnectionAction(27, this, payload))
    }

    override suspend fun replaceLocalEventWithRemote(
        remoteEvent: ConversationEventEntity,
        localEvent: DeleteConversationLocalEvent,
    ) {
        performInTransactionSuspending(__db) {
            super.replaceLocalEventWithRemote(remoteEvent, localEvent)
        }
    }

    /**
     * Builds one placeholder per id. For three ids the SQL reads `DELETE FROM ConversationEvents
     * WHERE id IN (?,?,?)`. With no ids the list is `()`, which SQLite accepts as an empty set, so
     * nothing is deleted.
     */
    override suspend fun deleteEventsByIds(ids: List<Int>) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM ConversationEvents WHERE id IN (")
        // The placeholder count equals ids.size. A very long list is bounded by SQLite's limit on
        // bound parameters per statement.
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        // The ids are copied into a new ArrayList before they are handed to BindIntListStatement
        // case 1.
        performSuspending(__db, false, true, BindIntListStatement(1, _sql, ArrayList(ids)))
    }

    override suspend fun updateEvents(events: List<ConversationEventEntity>) {
        performSuspending(__db, false, true, ConversationsDaoCallback(this, events, 1))
    }

    /**
     * Runs SearchQueryRunner case 16, which receives no arguments, as a write in a transaction.
     */
    override suspend fun cleanupStaleEvents() {
        performSuspending(__db, false, true, SearchQueryRunner(16))
    }

    /**
     * Wraps the interface's default body in a transaction. Any partial cleanup is rolled back if a
     * step fails.
     */
    override suspend fun cleanupAndChangeAllProgressEventsToErrors() {
        performInTransactionSuspending(__db) {
            super.cleanupAndChangeAllProgressEventsToErrors()
        }
    }

    /**
     * Runs StringArgQuery case 12 with the uuid as a write. pagedEventData uses case 13 of the
     * same type.
     */
    override suspend fun clearConversationEvents(conversationUuid: String) {
        performSuspending(__db, false, true, StringArgQuery(conversationUuid, 12))
    }

    /**
     * Deletes every ConversationEvents row whose uuid matches by LIKE, ignoring ASCII case as
     * observeEvents does.
     */
    override suspend fun deleteEventsByConversation(conversationUuid: String) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM ConversationEvents WHERE conversation_uuid LIKE ?")
            try {
                _stmt.bindText(1, conversationUuid)
                // A single step executes the DELETE, since it returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Matches the uuid with = rather than LIKE, so here the comparison is exact and
     * case-sensitive. It returns the row with the smallest id, which is not necessarily the
     * earliest created_at.
     */
    override suspend fun getOldestEvent(conversationUuid: String): ConversationEventEntity? =
        performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(
                "SELECT * FROM ConversationEvents WHERE conversation_uuid = ? ORDER BY id ASC LIMIT 1",
            )
            try {
                _stmt.bindText(1, conversationUuid)
                // A query with no matching rows gives an empty list, and firstOrNull turns that
                // into null.
                readEventEntities(_stmt).firstOrNull()
            } finally {
                _stmt.close()
            }
        }

    /**
     * handleMultiple applies the update adapter to each item in list order, all within this one
     * transaction. An empty list changes nothing.
     */
    override suspend fun updateLocalEventStatuses(updates: List<UpdateLocalEventStatus>) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfUpdateLocalEventStatus.handleMultiple(_connection, updates)
        }
    }

    /**
     * Writes one event through ChatLambdaHandler case 2. updateLocalEventPayload below uses case
     * 1.
     */
    override suspend fun insertRemoteEvent(event: ConversationEventEntity) {
        performSuspending(__db, false, true, ChatLambdaHandler(2, event, this))
    }

    override suspend fun changeBatchEvents(
        insert: List<ConversationEventEntity>,
        change: List<ConversationEventEntity>,
        delete: List<ConversationEventEntity>,
    ) {
        // Inserts, changes and deletes are applied in a single transaction. A failure in any
        // step rolls back all three.
        performInTransactionSuspending(__db) {
            // These bodies are defaults in ConversationsDao, and this override only adds the
            // surrounding transaction.
            super.changeBatchEvents(insert, change, delete)
        }
    }

    override suspend fun updateLocalEventPayload(payload: UpdateLocalEventPayload) {
        performSuspending(__db, false, true, ChatLambdaHandler(1, payload, this))
    }

    /**
     * Reads every row of [statement] (columns of ConversationEvents, found by name) into events
     * through ChatLambdaHandler case 0, one row per call.
     */
    internal fun readEventEntities(statement: SQLiteStatement): List<ConversationEventEntity> =
        generateSequence { ChatLambdaHandler(0, statement, this).invoke(null) as ConversationEventEntity? }.toList()

    companion object
}

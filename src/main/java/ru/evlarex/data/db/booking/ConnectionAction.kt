/*
 * Routes many DAO database operations through one function object: each ConnectionAction holds an
 * opcode and two payload slots, and invoke runs the branch that the opcode selects. Most branches
 * take the SQLiteConnection passed to invoke, cast target to a DAO and arg to an entity or list,
 * and pass both to one of that DAO's insert, update, delete or upsert adapters. Branches 6, 10, 18
 * and 24 swap the slots. In those branches arg is the DAO and target is the query parameter; the
 * branch runs a SELECT on the connection and maps the rows to entities, giving null or an empty
 * list when nothing matches. Branch 25 is the only one that receives a map as the invoke argument
 * and the connection in arg. If a payload has the wrong type for its opcode, the cast throws when
 * invoke runs, not when the object is built.
 */
package ru.evlarex.data.db.booking

import androidx.collection.ArrayMap
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.ZonedDateTime
import ru.evlarex.data.db.booking.model.BookingPriceNestedServiceFilterEntity
import ru.evlarex.data.db.booking.model.BookingSortFilterEntity
import ru.evlarex.data.db.diaries.DiariesNotificationBannerDao_Impl
import ru.evlarex.data.db.diaries.DiaryNotificationBannerHiddenEntity
import ru.evlarex.data.db.feedback.chat.DeleteFeedbackLocalMessage
import ru.evlarex.data.db.feedback.chat.FeedbackDraftEntity
import ru.evlarex.data.db.feedback.chat.FeedbackDraftsDao_Impl
import ru.evlarex.data.db.feedback.chat.FeedbackLocalMessageEntity
import ru.evlarex.data.db.feedback.chat.FeedbackMessageDataEntity
import ru.evlarex.data.db.feedback.chat.FeedbackMessageEntity
import ru.evlarex.data.db.feedback.chat.FeedbackMessageEntityAttachment
import ru.evlarex.data.db.feedback.chat.FeedbackMessageTypeEntity
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao_Impl
import ru.evlarex.data.db.feedback.chat.UpdateLocalMessagePayload
import ru.evlarex.data.db.feedback.chat.UpdateFeedbackMessageStatus
import ru.evlarex.data.db.inmemory.phonemasks.PhoneMaskDao_Impl
import ru.evlarex.data.db.inmemory.phonemasks.PhoneMaskEntity
import ru.evlarex.data.db.inmemory.stories.StoriesDao_Impl
import ru.evlarex.data.db.inmemory.stories.model.StoryEntity
import ru.evlarex.data.db.search.RecentlySearchedItemsDao_Impl
import ru.evlarex.data.db.search.RecentlyUsedCityDistrictsDao_Impl
import ru.evlarex.data.db.search.RecentlyUsedMetroStationsDao_Impl
import ru.evlarex.data.db.search.RecentlyWatchedClinicsDao_Impl
import ru.evlarex.data.db.search.RecentlyWatchedDoctorsDao_Impl
import ru.evlarex.data.db.search.model.GenderEntity
import ru.evlarex.data.db.search.model.RecentlyUsedCityDistrictEntity
import ru.evlarex.data.db.search.model.RecentlyUsedMetroStationEntity
import ru.evlarex.data.db.search.model.RecentlyWatchedClinicEntity
import ru.evlarex.data.db.search.model.RecentlyWatchedDoctorEntity
import ru.evlarex.data.db.search.model.SearchRequestEntity
import ru.evlarex.data.db.session.SessionDao_Impl
import ru.evlarex.data.db.session.SessionEntity
import ru.evlarex.data.db.subscription.UserSubscriptionDao_Impl
import ru.evlarex.data.db.subscription.extended.ExtendedSubscriptionDao_Impl
import ru.evlarex.data.db.subscription.extended.ExtendedSubscriptionEntity
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffEntity
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffsDao_Impl
import ru.evlarex.data.db.subscription.model.SubscriptionEntity
import ru.evlarex.data.db.telemed.blocks.BlocksDao_Impl
import ru.evlarex.data.db.telemed.blocks.PersonalizationAnalyticDataDao_Impl
import ru.evlarex.data.db.telemed.blocks.model.BlockEntity
import ru.evlarex.data.db.telemed.blocks.model.BlocksResponseEntity
import ru.evlarex.data.db.telemed.blocks.model.PersonalizationAnalyticsEntity
import ru.evlarex.data.db.telemed.chat.ConversationLocalEventEntity
import ru.evlarex.data.db.telemed.chat.ConversationsDao_Impl
import ru.evlarex.data.db.telemed.chat.DeleteConversationLocalEvent
import ru.evlarex.data.db.telemed.chat.LocalStatusEntity
import ru.evlarex.data.db.telemed.chat.LocalStatusEntityConverter
import ru.evlarex.data.db.typeconverters.ZonedDateTimeConverter
import ru.evlarex.domain.common.model.Specialty

/**
 * Runs one of several DAO database operations selected by [opcode];
 * [target] and [arg] carry the inputs that operation needs.
 */
class ConnectionAction(
    val opcode: Int,
    val target: Any?,
    val arg: Any?
) : Function1<Any?, Any?> {
    /**
     * Some branches cast to generic lists and maps whose element types cannot be checked at run
     * time, so the cast warning is suppressed. Only the outer class (ArrayList, List, ArrayMap) is
     * verified. A list with the wrong element type passes the cast and fails only where an element
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Selects the branch by opcode. Write branches return Unit, 13 and 19 return the insert
        // adapter's row id, 6, 18 and 24 return a nullable entity, and 10 returns a list. Any
        // opcode outside 0 through 28, including negative ones, falls to the else branch instead
        // of failing.
        return when (opcode) {
                // Inserts one price nested-service filter through the
                // priceNestedServiceFilterInsertAdapter of RecentlyCompletedBookingDao_Impl.
                // target must be that DAO and arg the entity; any other type throws at the cast.
                0 -> {
                    val connection = value as SQLiteConnection
                    val _tmpBookingPriceNestedServiceFilterDto: BookingPriceNestedServiceFilterEntity =
                        (arg as BookingPriceNestedServiceFilterEntity)
                    (target as RecentlyCompletedBookingDao_Impl).priceNestedServiceFilterInsertAdapter.insert(connection,
                            _tmpBookingPriceNestedServiceFilterDto)
                    // The explicit Unit gives every write branch the same result, whatever the
                    // adapter call returns.
                    Unit
                }
                // Uses the same DAO class as opcode 0 but its sort filter adapter, so the two
                // filter kinds are written separately.
                1 -> {
                    val connection = value as SQLiteConnection
                    val _tmpBookingSortFilterDto: BookingSortFilterEntity =
                        (arg as BookingSortFilterEntity)
                    (target as RecentlyCompletedBookingDao_Impl).sortFilterInsertAdapter.insert(connection,
                            _tmpBookingSortFilterDto)
                    Unit
                }
                // Inserts a hidden diary notification banner record through the diaries banner
                // DAO's insert adapter.
                2 -> {
                    val connection = value as SQLiteConnection
                    val _tmpDiaryNotificationBannerHiddenEntity:
                            DiaryNotificationBannerHiddenEntity =
                        (arg as DiaryNotificationBannerHiddenEntity)
                    (target as DiariesNotificationBannerDao_Impl).__insertAdapterOfDiaryNotificationBannerHiddenEntity.insert(connection,
                            _tmpDiaryNotificationBannerHiddenEntity)
                    Unit
                }
                // Inserts one feedback draft through the drafts DAO's insert adapter.
                3 -> {
                    val connection = value as SQLiteConnection
                    val _tmpFeedbackDraftEntity: FeedbackDraftEntity = (arg as
                            FeedbackDraftEntity)
                    (target as FeedbackDraftsDao_Impl).__insertAdapterOfFeedbackDraftEntity.insert(
                            connection, _tmpFeedbackDraftEntity)
                    Unit
                }
                // Inserts one feedback message; compare opcode 8, which writes a local message
                // entity through a different adapter of the same DAO.
                4 -> {
                    val connection = value as SQLiteConnection
                    val _tmpFeedbackMessageEntity: FeedbackMessageEntity = (arg as
                            FeedbackMessageEntity)
                    (target as FeedbackMessagesDao_Impl).__insertAdapterOfFeedbackMessageEntity.insert(connection,
                            _tmpFeedbackMessageEntity)
                    Unit
                }
                // Applies the update adapter to a single payload through handle. Opcode 9 uses
                // handleMultiple on the same DAO for a list.
                5 -> {
                    val connection = value as SQLiteConnection
                    val _tmpUpdateLocalMessagePayload: UpdateLocalMessagePayload =
                        (arg as UpdateLocalMessagePayload)
                    (target as FeedbackMessagesDao_Impl).__updateAdapterOfUpdateLocalMessagePayload.handle(connection,
                            _tmpUpdateLocalMessagePayload)
                    Unit
                }
                // Reads the newest feedback message of one conversation. The slots are reversed
                // here: arg is the DAO, used only for its message type converter, and target is
                // the conversation uuid as a String.
                6 -> {
                    val _dao = arg as FeedbackMessagesDao_Impl
                    val connection = value as SQLiteConnection
                    // SQLite LIKE is case-insensitive for ASCII letters by default and treats %
                    // and _ in the bound value as wildcards, so a value "ab_" also matches "abc".
                    // Rows are ordered by created_at, newest first. When two messages share a
                    // created_at, the one with the larger id wins, and LIMIT 1 keeps only that
                    // row.
                    val _stmt: SQLiteStatement =
                        connection.prepare("SELECT * FROM FeedbackMessages WHERE conversation_uuid LIKE ? ORDER BY created_at DESC, id DESC LIMIT 1")
                    // The try/finally closes the statement on every exit: a normal result, no row,
                    // the error() below, or a failed cast inside the block.
                    try {
                        var _argIndex: Int = 1
                        // Index 1 is the only placeholder. A null target throws at the String cast
                        // before anything is bound.
                        _stmt.bindText(_argIndex, (target as String))
                        // Column indexes are looked up by name before any row is stepped, so a
                        // missing column throws here instead of returning a partial entity.
                        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                        val _columnIndexOfConversationUuid: Int =
                            getColumnIndexOrThrow(_stmt, "conversation_uuid")
                        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                        val _columnIndexOfViewed: Int = getColumnIndexOrThrow(_stmt, "viewed")
                        val _columnIndexOfIsMedia: Int = getColumnIndexOrThrow(_stmt, "is_media")
                        val _columnIndexOfAttachmentId: Int =
                            getColumnIndexOrThrow(_stmt, "attachment_id")
                        val _columnIndexOfAttachmentName: Int =
                            getColumnIndexOrThrow(_stmt, "attachment_name")
                        val _columnIndexOfAttachmentExt: Int =
                            getColumnIndexOrThrow(_stmt, "attachment_ext")
                        val _columnIndexOfAttachmentUrl: Int =
                            getColumnIndexOrThrow(_stmt, "attachment_url")
                        val _columnIndexOfAttachmentSizeBytes: Int =
                            getColumnIndexOrThrow(_stmt, "attachment_size_bytes")
                        // Stays null when step() returns false, meaning no message matched the
                        // uuid.
                        val _result: FeedbackMessageEntity?
                        if (_stmt.step()) {
                            // Long.toInt keeps only the low 32 bits. For example, a stored
                            // 4294967297 reads as 1, and the other integer columns in this file
                            // behave the same way.
                            val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                            val _tmpConversationUuid: String =
                                _stmt.getText(_columnIndexOfConversationUuid)
                            // isNull is checked first so that a NULL user_id becomes null rather
                            // than the 0 that a plain read would give.
                            val _tmpUserId: Int?
                            if (_stmt.isNull(_columnIndexOfUserId)) {
                                _tmpUserId = null
                            } else {
                                _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
                            }
                            // The type column text goes through the DAO's converter. The entity
                            // needs a non-null type, so a null result from the converter is
                            // rejected just below.
                            val _tmpType: FeedbackMessageTypeEntity
                            val _tmp: String?
                            if (_stmt.isNull(_columnIndexOfType)) {
                                _tmp = null
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfType)
                            }
                            val _tmp_1: FeedbackMessageTypeEntity? =
                                _dao.__feedbackMessageTypeConverter.fromValue(_tmp)
                            // A NULL type column, or text the converter maps to null, makes
                            // error() throw IllegalStateException. The whole call then fails
                            // instead of returning a message.
                            if (_tmp_1 == null) {
                                error("Expected NON-NULL 'ru.evlarex.`data`.db.feedback.chat.FeedbackMessageTypeEntity', but it was NULL.")
                            } else {
                                _tmpType = _tmp_1
                            }
                            val _tmpText: String?
                            if (_stmt.isNull(_columnIndexOfText)) {
                                _tmpText = null
                            } else {
                                _tmpText = _stmt.getText(_columnIndexOfText)
                            }
                            // A NULL created_at is still passed to
                            // ZonedDateTimeConverter.toZonedDateTime, and the nullable field
                            // stores whatever the converter returns for it.
                            val _tmpCreatedAt: ZonedDateTime?
                            val _tmp_2: String?
                            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
                            }
                            _tmpCreatedAt = ZonedDateTimeConverter.toZonedDateTime(_tmp_2)
                            // viewed is a non-null flag: 0 gives false and any other value, such
                            // as 1 or 5, gives true.
                            val _tmpViewed: Boolean
                            val _tmp_3: Int = _stmt.getLong(_columnIndexOfViewed).toInt()
                            _tmpViewed = _tmp_3 != 0
                            // is_media keeps three states: NULL gives null, 0 gives false, and any
                            // other value gives true.
                            val _tmpIsMedia: Boolean?
                            val _tmp_4: Int?
                            if (_stmt.isNull(_columnIndexOfIsMedia)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _stmt.getLong(_columnIndexOfIsMedia).toInt()
                            }
                            _tmpIsMedia = _tmp_4?.let { it != 0 }
                            // The attachment is null only when all five attachment columns are
                            // NULL. If, for example, only attachment_url is set, an attachment
                            // object is still built.
                            val _tmpAttachment: FeedbackMessageEntityAttachment?
                            if (_stmt.isNull(_columnIndexOfAttachmentId) &&
                                _stmt.isNull(_columnIndexOfAttachmentName) &&
                                _stmt.isNull(_columnIndexOfAttachmentExt) &&
                                _stmt.isNull(_columnIndexOfAttachmentUrl) &&
                                _stmt.isNull(_columnIndexOfAttachmentSizeBytes)
                            ) {
                                _tmpAttachment = null
                            } else {
                                val _tmpAttachmentId: String?
                                _tmpAttachmentId = _stmt.getText(_columnIndexOfAttachmentId)
                                val _tmpAttachmentName: String?
                                if (_stmt.isNull(_columnIndexOfAttachmentName)) {
                                    _tmpAttachmentName = null
                                } else {
                                    _tmpAttachmentName = _stmt.getText(_columnIndexOfAttachmentName)
                                }
                                val _tmpAttachmentExt: String
                                _tmpAttachmentExt = _stmt.getText(_columnIndexOfAttachmentExt)
                                val _tmpAttachmentUrl: String?
                                if (_stmt.isNull(_columnIndexOfAttachmentUrl)) {
                                    _tmpAttachmentUrl = null
                                } else {
                                    _tmpAttachmentUrl = _stmt.getText(_columnIndexOfAttachmentUrl)
                                }
                                val _tmpAttachmentSizeBytes: Long?
                                if (_stmt.isNull(_columnIndexOfAttachmentSizeBytes)) {
                                    _tmpAttachmentSizeBytes = null
                                } else {
                                    _tmpAttachmentSizeBytes = _stmt.getLong(_columnIndexOfAttachmentSizeBytes)
                                }
                                _tmpAttachment =
                                    FeedbackMessageEntityAttachment(_tmpAttachmentId,
                                            _tmpAttachmentName,
                                            _tmpAttachmentExt,
                                            _tmpAttachmentUrl,
                                            _tmpAttachmentSizeBytes)
                            }
                            // Arguments are passed by position, so their order must match the
                            // FeedbackMessageEntity constructor.
                            _result = FeedbackMessageEntity(_tmpId,
                                    _tmpConversationUuid, _tmpUserId, _tmpType,
                                    _tmpText, _tmpCreatedAt, _tmpViewed,
                                    _tmpIsMedia, _tmpAttachment)
                        } else {
                            _result = null
                        }
                        // This is the value of the try expression and becomes the branch result;
                        // the finally block closes the statement after it is computed.
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
                // Deletes through the delete adapter's handle, using a DeleteFeedbackLocalMessage
                // payload rather than a full entity.
                7 -> {
                    val connection = value as SQLiteConnection
                    val _tmpDeleteFeedbackLocalMessage:
                            DeleteFeedbackLocalMessage = (arg as
                            DeleteFeedbackLocalMessage)
                    (target as FeedbackMessagesDao_Impl).__deleteAdapterOfDeleteFeedbackLocalMessage.handle(connection,
                            _tmpDeleteFeedbackLocalMessage)
                    Unit
                }
                // Inserts a local (not yet sent) message entity through its own adapter on the
                // feedback messages DAO.
                8 -> {
                    val connection = value as SQLiteConnection
                    val _tmpFeedbackLocalMessageEntity: FeedbackLocalMessageEntity =
                        (arg as FeedbackLocalMessageEntity)
                    (target as FeedbackMessagesDao_Impl).__insertAdapterOfFeedbackLocalMessageEntity.insert(connection,
                            _tmpFeedbackLocalMessageEntity)
                    Unit
                }
                // Updates message statuses in one call. handleMultiple applies the update adapter
                // once for each element of the list.
                9 -> {
                    val connection = value as SQLiteConnection
                    val _tmpUpdateFeedbackMessageStatus: ArrayList<UpdateFeedbackMessageStatus> =
                        (arg as ArrayList<UpdateFeedbackMessageStatus>)
                    (target as FeedbackMessagesDao_Impl).__updateAdapterOfUpdateFeedbackMessageStatus.handleMultiple(connection,
                            _tmpUpdateFeedbackMessageStatus)
                    Unit
                }
                // Runs a caller-supplied query. arg is the DAO, used only for its type converter,
                // and target is a RoomRawQuery that supplies both the SQL and its argument
                // binding.
                10 -> {
                    val _dao = arg as FeedbackMessagesDao_Impl
                    val connection = value as SQLiteConnection
                    // The statement is prepared from the raw SQL text, so its columns depend on
                    // the query the caller built.
                    val _stmt: SQLiteStatement =
                        connection.prepare((target as RoomRawQuery).sql)
                    (target as RoomRawQuery).getBindingFunction().invoke(_stmt)
                    // The list is created before the loop, so a query with no rows yields an empty
                    // list, never null.
                    val _result: ArrayList<FeedbackMessageDataEntity> = ArrayList()
                    try {
                        // Each step() advances one row, and the loop ends when it returns false.
                        while (_stmt.step()) {
                            val _item: FeedbackMessageDataEntity
                            // Columns are read by position, not by name. The SELECT must return,
                            // in order: id, local id, conversation uuid, user id, text, type,
                            // local status, created_at, viewed, is_media, five attachment columns,
                            // temp id, fsm event id and the chat-close flag. A different order
                            // yields wrong fields or type errors, with no name check to catch it.
                            val _tmpId: Int?
                            if (_stmt.isNull(0)) {
                                _tmpId = null
                            } else {
                                _tmpId = _stmt.getLong(0).toInt()
                            }
                            val _tmpLocalId: Int?
                            if (_stmt.isNull(1)) {
                                _tmpLocalId = null
                            } else {
                                _tmpLocalId = _stmt.getLong(1).toInt()
                            }
                            // Column 2 is read without a null check because the conversation uuid
                            // is a non-null String in FeedbackMessageDataEntity.
                            val _tmpConversationUuid: String
                            _tmpConversationUuid = _stmt.getText(2)
                            val _tmpUserId: Int?
                            if (_stmt.isNull(3)) {
                                _tmpUserId = null
                            } else {
                                _tmpUserId = _stmt.getLong(3).toInt()
                            }
                            val _tmpText: String?
                            if (_stmt.isNull(4)) {
                                _tmpText = null
                            } else {
                                _tmpText = _stmt.getText(4)
                            }
                            // Uses the same converter and the same rule as opcode 6: a null type
                            // aborts the whole list read through error().
                            val _tmpType: FeedbackMessageTypeEntity
                            val _tmp: String?
                            if (_stmt.isNull(5)) {
                                _tmp = null
                            } else {
                                _tmp = _stmt.getText(5)
                            }
                            val _tmp_1: FeedbackMessageTypeEntity? =
                                _dao.__feedbackMessageTypeConverter.fromValue(_tmp)
                            if (_tmp_1 == null) {
                                error("Expected NON-NULL 'ru.evlarex.`data`.db.feedback.chat.FeedbackMessageTypeEntity', but it was NULL.")
                            } else {
                                _tmpType = _tmp_1
                            }
                            // The local status goes through the static LocalStatusEntityConverter
                            // and may be null, unlike the type.
                            val _tmpLocalStatus: LocalStatusEntity?
                            val _tmp_2: String?
                            if (_stmt.isNull(6)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmt.getText(6)
                            }
                            _tmpLocalStatus = LocalStatusEntityConverter.fromValue(_tmp_2)
                            val _tmpCreatedAt: ZonedDateTime?
                            val _tmp_3: String?
                            if (_stmt.isNull(7)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _stmt.getText(7)
                            }
                            _tmpCreatedAt = ZonedDateTimeConverter.toZonedDateTime(_tmp_3)
                            // Here both viewed and is_media are non-null flags (0 gives false,
                            // anything else true), whereas opcode 6 keeps is_media nullable.
                            val _tmpViewed: Boolean
                            val _tmp_4: Int
                            _tmp_4 = _stmt.getLong(8).toInt()
                            _tmpViewed = _tmp_4 != 0
                            val _tmpIsMedia: Boolean
                            val _tmp_5: Int
                            _tmp_5 = _stmt.getLong(9).toInt()
                            _tmpIsMedia = _tmp_5 != 0
                            // Attachment columns 10 through 14 follow the same rule: null only
                            // when all five are NULL.
                            val _tmpAttachment: FeedbackMessageEntityAttachment?
                            if (_stmt.isNull(10) && _stmt.isNull(11) && _stmt.isNull(12) &&
                                _stmt.isNull(13) && _stmt.isNull(14)
                            ) {
                                _tmpAttachment = null
                            } else {
                                val _tmpAttachmentId: String
                                _tmpAttachmentId = _stmt.getText(10)
                                val _tmpAttachmentName: String?
                                if (_stmt.isNull(11)) {
                                    _tmpAttachmentName = null
                                } else {
                                    _tmpAttachmentName = _stmt.getText(11)
                                }
                                val _tmpAttachmentExt: String
                                _tmpAttachmentExt = _stmt.getText(12)
                                val _tmpAttachmentUrl: String?
                                if (_stmt.isNull(13)) {
                                    _tmpAttachmentUrl = null
                                } else {
                                    _tmpAttachmentUrl = _stmt.getText(13)
                                }
                                val _tmpAttachmentSizeBytes: Long?
                                if (_stmt.isNull(14)) {
                                    _tmpAttachmentSizeBytes = null
                                } else {
                                    _tmpAttachmentSizeBytes = _stmt.getLong(14)
                                }
                                _tmpAttachment =
                                    FeedbackMessageEntityAttachment(_tmpAttachmentId,
                                        _tmpAttachmentName,
                                        _tmpAttachmentExt,
                                        _tmpAttachmentUrl,
                                        _tmpAttachmentSizeBytes)
                            }
                            // The temp id and fsm event id stay null when their columns are NULL.
                            val _tmpTempId: String?
                            if (_stmt.isNull(15)) {
                                _tmpTempId = null
                            } else {
                                _tmpTempId = _stmt.getText(15)
                            }
                            val _tmpFsmEventId: Long?
                            if (_stmt.isNull(16)) {
                                _tmpFsmEventId = null
                            } else {
                                _tmpFsmEventId = _stmt.getLong(16)
                            }
                            // The chat-close flag keeps three states: NULL gives null, 0 gives
                            // false, and any other value gives true.
                            val _tmpIsChatCloseEvent: Boolean?
                            val _tmp_6: Int?
                            if (_stmt.isNull(17)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _stmt.getLong(17).toInt()
                            }
                            _tmpIsChatCloseEvent = _tmp_6?.let { it != 0 }
                            // Arguments are positional and must follow the
                            // FeedbackMessageDataEntity constructor order exactly.
                            _item = FeedbackMessageDataEntity(_tmpId, _tmpLocalId,
                                    _tmpConversationUuid, _tmpUserId,
                                    _tmpText, _tmpType, _tmpLocalStatus,
                                    _tmpCreatedAt, _tmpViewed,
                                    _tmpIsMedia, _tmpAttachment,
                                    _tmpTempId, _tmpFsmEventId,
                                    _tmpIsChatCloseEvent)
                            // Items are appended in step order, so any ORDER BY in the raw query
                            // is preserved in the list.
                            _result.add(_item)
                        }
                    } finally {
                        // The statement is closed after the loop or on any throw; the list is
                        // returned only after closing.
                        _stmt.close()
                    }
                    _result
                }
                // Passes the whole list of phone masks to one upsert call rather than looping
                // here.
                11 -> {
                    val connection = value as SQLiteConnection
                    val _tmpPhoneMaskDto: ArrayList<PhoneMaskEntity> =
                        (arg as ArrayList<PhoneMaskEntity>)
                    // Inserts each item, updating it instead when it already exists.
                    (target as PhoneMaskDao_Impl).__upsertAdapterOfPhoneMaskEntity.upsert(connection,
                            _tmpPhoneMaskDto)
                    Unit
                }
                // Inserts one story entity through the stories DAO's insert adapter.
                12 -> {
                    val connection = value as SQLiteConnection
                    val _tmpStoryEntity: StoryEntity = (arg as StoryEntity)
                    (target as StoriesDao_Impl).__insertAdapterOfStoryEntity.insert(connection,
                            _tmpStoryEntity)
                    Unit
                }
                // No Unit follows this call, so the value of insertAndReturnId becomes invoke's
                // result, giving the caller the row id of the new search request.
                13 -> {
                    val connection = value as SQLiteConnection
                    val _tmpSearchRequestEntity: SearchRequestEntity =
                        (arg as SearchRequestEntity)
                    (target as RecentlySearchedItemsDao_Impl).__insertAdapterOfSearchRequestEntity.insertAndReturnId(connection,
                            _tmpSearchRequestEntity)
                }
                // Inserts a list of recently used city districts in one adapter call through the
                // DAO's insertAdapter field.
                14 -> {
                    val connection = value as SQLiteConnection
                    val _tmpRecentlyUsedCityDistrictEntity: List<RecentlyUsedCityDistrictEntity> =
                        (arg as List<RecentlyUsedCityDistrictEntity>)
                    (target as RecentlyUsedCityDistrictsDao_Impl).insertAdapter.insert(connection,
                            _tmpRecentlyUsedCityDistrictEntity)
                    Unit
                }
                // Inserts a list of recently used metro stations, mirroring opcode 14 on a
                // different DAO.
                15 -> {
                    val connection = value as SQLiteConnection
                    val _tmpRecentlyUsedMetroStationEntity: List<RecentlyUsedMetroStationEntity> =
                        (arg as List<RecentlyUsedMetroStationEntity>)
                    (target as RecentlyUsedMetroStationsDao_Impl).insertAdapter.insert(connection,
                            _tmpRecentlyUsedMetroStationEntity)
                    Unit
                }
                // Inserts one recently watched clinic through that DAO's insert adapter.
                16 -> {
                    val connection = value as SQLiteConnection
                    val _tmpRecentlyWatchedClinicEntity: RecentlyWatchedClinicEntity =
                        (arg as RecentlyWatchedClinicEntity)
                    (target as RecentlyWatchedClinicsDao_Impl).__insertAdapterOfRecentlyWatchedClinicEntity.insert(connection,
                            _tmpRecentlyWatchedClinicEntity)
                    Unit
                }
                // Inserts one recently watched doctor; opcode 18 reads such a row back by id.
                17 -> {
                    val connection = value as SQLiteConnection
                    val _tmpRecentlyWatchedDoctorEntity: RecentlyWatchedDoctorEntity =
                        (arg as RecentlyWatchedDoctorEntity)
                    (target as RecentlyWatchedDoctorsDao_Impl).__insertAdapterOfRecentlyWatchedDoctorEntity.insert(connection,
                            _tmpRecentlyWatchedDoctorEntity)
                    Unit
                }
                // Looks up one recently watched doctor by id. arg is the DAO, used for its
                // converters, and target is the id as a nullable Int.
                18 -> {
                    val _dao = arg as RecentlyWatchedDoctorsDao_Impl
                    val connection = value as SQLiteConnection
                    // Matching on id with LIMIT 1 means at most one row is ever mapped.
                    val _stmt: SQLiteStatement =
                        connection.prepare("SELECT * FROM RecentlyWatchedDoctors WHERE id = ? LIMIT 1")
                    try {
                        var _argIndex: Int = 1
                        // A null id is bound as SQL NULL. Because id = NULL is never true in SQL,
                        // a null target always yields a null result.
                        if ((target as Int?) == null) {
                            _stmt.bindNull(_argIndex)
                        } else {
                            // The Int is widened to Long for bindLong, so no value is lost.
                            _stmt.bindLong(_argIndex, (target as Int?)!!.toLong())
                        }
                        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
                        val _columnIndexOfPicture: Int = getColumnIndexOrThrow(_stmt, "picture")
                        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                        val _columnIndexOfSpecialties: Int = getColumnIndexOrThrow(_stmt, "specialties")
                        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                        val _columnIndexOfDegree: Int = getColumnIndexOrThrow(_stmt, "degree")
                        val _columnIndexOfExperience: Int = getColumnIndexOrThrow(_stmt, "experience")
                        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
                        val _columnIndexOfResponsesCount: Int =
                            getColumnIndexOrThrow(_stmt, "responses_count")
                        val _columnIndexOfScoresCount: Int =
                            getColumnIndexOrThrow(_stmt, "scores_count")
                        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
                        val _columnIndexOfFavourite: Int = getColumnIndexOrThrow(_stmt, "favourite")
                        // Stays null when no row has the given id.
                        val _result: RecentlyWatchedDoctorEntity?
                        if (_stmt.step()) {
                            val _tmpId: Int
                            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                            val _tmpDateAdded: Long
                            _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
                            val _tmpPicture: String?
                            if (_stmt.isNull(_columnIndexOfPicture)) {
                                _tmpPicture = null
                            } else {
                                _tmpPicture = _stmt.getText(_columnIndexOfPicture)
                            }
                            val _tmpName: String?
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _stmt.getText(_columnIndexOfName)
                            }
                            // The specialties column holds JSON text, which is parsed with the
                            // Gson instance and type token held by the DAO's
                            // specialtyListTypeConverter.
                            val _tmpSpecialties: List<Specialty>
                            val _tmp: String?
                            if (_stmt.isNull(_columnIndexOfSpecialties)) {
                                _tmp = null
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfSpecialties)
                            }
                            _tmpSpecialties =
                                _dao.specialtyListTypeConverter.let { it.gson.fromJson<List<Specialty>>(_tmp, it.type) }
                            val _tmpCategory: String?
                            if (_stmt.isNull(_columnIndexOfCategory)) {
                                _tmpCategory = null
                            } else {
                                _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                            }
                            val _tmpDegree: String?
                            if (_stmt.isNull(_columnIndexOfDegree)) {
                                _tmpDegree = null
                            } else {
                                _tmpDegree = _stmt.getText(_columnIndexOfDegree)
                            }
                            val _tmpExperience: Int?
                            if (_stmt.isNull(_columnIndexOfExperience)) {
                                _tmpExperience = null
                            } else {
                                _tmpExperience = _stmt.getLong(_columnIndexOfExperience).toInt()
                            }
                            // The rating is read as a double and narrowed to Float. For example,
                            // 4.7 becomes the nearest Float, about 4.6999998.
                            val _tmpRating: Float?
                            if (_stmt.isNull(_columnIndexOfRating)) {
                                _tmpRating = null
                            } else {
                                _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
                            }
                            // The response and score counts are nullable: a NULL column gives null
                            // rather than 0.
                            val _tmpResponsesCount: Int?
                            if (_stmt.isNull(_columnIndexOfResponsesCount)) {
                                _tmpResponsesCount = null
                            } else {
                                _tmpResponsesCount = _stmt.getLong(_columnIndexOfResponsesCount).toInt()
                            }
                            val _tmpScoresCount: Int?
                            if (_stmt.isNull(_columnIndexOfScoresCount)) {
                                _tmpScoresCount = null
                            } else {
                                _tmpScoresCount = _stmt.getLong(_columnIndexOfScoresCount).toInt()
                            }
                            // Gender goes through the DAO's converter, and a null result is
                            // accepted, unlike the message type in opcodes 6 and 10.
                            val _tmpGender: GenderEntity?
                            val _tmp_2: String?
                            if (_stmt.isNull(_columnIndexOfGender)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _stmt.getText(_columnIndexOfGender)
                            }
                            _tmpGender = _dao.genderEntityConverter.fromValue(_tmp_2)
                            // favourite is a non-null flag: 0 gives false and any other value
                            // gives true.
                            val _tmpFavourite: Boolean
                            val _tmp_3: Int
                            _tmp_3 = _stmt.getLong(_columnIndexOfFavourite).toInt()
                            _tmpFavourite = _tmp_3 != 0
                            // Arguments are positional and must follow the
                            // RecentlyWatchedDoctorEntity constructor order.
                            _result =
                                RecentlyWatchedDoctorEntity(_tmpId, _tmpDateAdded,
                                        _tmpPicture, _tmpName,
                                        _tmpSpecialties, _tmpCategory, _tmpDegree,
                                        _tmpExperience, _tmpRating,
                                        _tmpResponsesCount,
                                        _tmpScoresCount, _tmpGender, _tmpFavourite)
                        } else {
                            _result = null
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
                // Like opcode 13, this returns insertAndReturnId's value, giving the caller the
                // row id of the inserted session.
                19 -> {
                    val connection = value as SQLiteConnection
                    val _tmpSessionEntity: SessionEntity = (arg as SessionEntity)
                    (target as SessionDao_Impl).__insertAdapterOfSessionEntity.insertAndReturnId(connection,
                            _tmpSessionEntity)
                }
                // Inserts one user subscription through the subscription DAO's insert adapter.
                20 -> {
                    val connection = value as SQLiteConnection
                    val _tmpSubscriptionEntity: SubscriptionEntity =
                        (arg as SubscriptionEntity)
                    (target as UserSubscriptionDao_Impl).__insertAdapterOfSubscriptionEntity.insert(connection,
                            _tmpSubscriptionEntity)
                    Unit
                }
                // Inserts one extended subscription entity.
                21 -> {
                    val connection = value as SQLiteConnection
                    val _tmpExtendedSubscriptionEntity: ExtendedSubscriptionEntity =
                        (arg as ExtendedSubscriptionEntity)
                    (target as ExtendedSubscriptionDao_Impl).__insertAdapterOfExtendedSubscriptionEntity.insert(connection,
                            _tmpExtendedSubscriptionEntity)
                    Unit
                }
                // Inserts one extended tariff entity.
                22 -> {
                    val connection = value as SQLiteConnection
                    val _tmpExtendedTariffEntity: ExtendedTariffEntity =
                        (arg as ExtendedTariffEntity)
                    (target as ExtendedTariffsDao_Impl).__insertAdapterOfExtendedTariffEntity.insert(connection,
                            _tmpExtendedTariffEntity)
                    Unit
                }
                // Inserts a whole list of blocks in one adapter call.
                23 -> {
                    val connection = value as SQLiteConnection
                    val _tmpBlockEntityList: ArrayList<BlockEntity> =
                        (arg as ArrayList<BlockEntity>)
                    (target as BlocksDao_Impl).__insertAdapterOfBlockEntity.insert(connection,
                            _tmpBlockEntityList)
                    Unit
                }
                // Builds a BlocksResponseEntity for one page type. arg is the blocks DAO and
                // target is the page_type value as a String.
                24 -> {
                    val _dao = arg as BlocksDao_Impl
                    val connection = value as SQLiteConnection
                    // Every row with that page_type is selected, but only the first one becomes
                    // the analytics object below.
                    val _stmt: SQLiteStatement =
                        connection.prepare("SELECT * FROM PersonalizationAnalytics WHERE page_type = ?")
                    try {
                        var _argIndex: Int = 1
                        _stmt.bindText(_argIndex, (target as String))
                        val _columnIndexOfPageType: Int = getColumnIndexOrThrow(_stmt, "page_type")
                        val _columnIndexOfWithPersonalization: Int =
                            getColumnIndexOrThrow(_stmt, "with_personalization")
                        val _columnIndexOfSpecialityName: Int =
                            getColumnIndexOrThrow(_stmt, "speciality_name")
                        val _columnIndexOfSpecialityId: Int =
                            getColumnIndexOrThrow(_stmt, "speciality_id")
                        val _columnIndexOfSegmentName: Int =
                            getColumnIndexOrThrow(_stmt, "segment_name")
                        val _columnIndexOfSegmentId: Int = getColumnIndexOrThrow(_stmt, "segment_id")
                        val _columnIndexOfPaywallHeaderType: Int =
                            getColumnIndexOrThrow(_stmt, "paywall_header_type")
                        val _columnIndexOfAnalyticName: Int =
                            getColumnIndexOrThrow(_stmt, "analytic_name")
                        // The map starts with zero capacity. It is keyed by page_type, and each
                        // key is paired with a list that the relationship fetch receives.
                        val _collectionBlocks: ArrayMap<String, MutableList<BlockEntity>> = ArrayMap(0)
                        // The first pass reads every row only to collect distinct non-null
                        // page_type keys, each mapped to a new empty list. containsKey keeps an
                        // existing list from being replaced. Because the WHERE clause fixes
                        // page_type, all matched rows share one key: target "home" with three rows
                        // gives {"home": []}.
                        while (_stmt.step()) {
                            val _tmpKey: String?
                            if (_stmt.isNull(_columnIndexOfPageType)) {
                                _tmpKey = null
                            } else {
                                _tmpKey = _stmt.getText(_columnIndexOfPageType)
                            }
                            if (_tmpKey != null) {
                                if (!_collectionBlocks.containsKey(_tmpKey)) {
                                    _collectionBlocks.put(_tmpKey, ArrayList<BlockEntity>())
                                }
                            }
                        }
                        // reset() rewinds the statement to before the first row while keeping the
                        // bound page_type, so the step() below rereads the first row. Without it,
                        // step() would continue past the last row and return false.
                        _stmt.reset()
                        // The map and the same connection go to the DAO's relationship fetch. This
                        // must happen before the list is read from the map below.
                        _dao.__fetchRelationshipBlocksAsBlockEntity(connection, _collectionBlocks)
                        // Only the first row is mapped into the result. The other rows only
                        // contributed their key in the first pass.
                        val _result: BlocksResponseEntity?
                        if (_stmt.step()) {
                            // The analytics object is null only when all eight columns are NULL;
                            // otherwise page_type is read as non-null text.
                            val _tmpPersonalizationAnalyticsObject: PersonalizationAnalyticsEntity?
                            if (_stmt.isNull(_columnIndexOfPageType) &&
                                _stmt.isNull(_columnIndexOfWithPersonalization) &&
                                _stmt.isNull(_columnIndexOfSpecialityName) &&
                                _stmt.isNull(_columnIndexOfSpecialityId) &&
                                _stmt.isNull(_columnIndexOfSegmentName) &&
                                _stmt.isNull(_columnIndexOfSegmentId) &&
                                _stmt.isNull(_columnIndexOfPaywallHeaderType) &&
                                _stmt.isNull(_columnIndexOfAnalyticName)
                            ) {
                                _tmpPersonalizationAnalyticsObject = null
                            } else {
                                val _tmpPageType: String
                                _tmpPageType = _stmt.getText(_columnIndexOfPageType)
                                // with_personalization keeps three states: NULL gives null, 0
                                // gives false, and any other value gives true.
                                val _tmpWithPersonalization: Boolean?
                                val _tmp_4: Int?
                                if (_stmt.isNull(_columnIndexOfWithPersonalization)) {
                                    _tmp_4 = null
                                } else {
                                    _tmp_4 = _stmt.getLong(_columnIndexOfWithPersonalization).toInt()
                                }
                                _tmpWithPersonalization = _tmp_4?.let { it != 0 }
                                val _tmpSpecialityName: String?
                                if (_stmt.isNull(_columnIndexOfSpecialityName)) {
                                    _tmpSpecialityName = null
                                } else {
                                    _tmpSpecialityName = _stmt.getText(_columnIndexOfSpecialityName)
                                }
                                val _tmpSpecialityId: Int?
                                if (_stmt.isNull(_columnIndexOfSpecialityId)) {
                                    _tmpSpecialityId = null
                                } else {
                                    _tmpSpecialityId = _stmt.getLong(_columnIndexOfSpecialityId).toInt()
                                }
                                val _tmpSegmentName: String?
                                if (_stmt.isNull(_columnIndexOfSegmentName)) {
                                    _tmpSegmentName = null
                                } else {
                                    _tmpSegmentName = _stmt.getText(_columnIndexOfSegmentName)
                                }
                                val _tmpSegmentId: Int?
                                if (_stmt.isNull(_columnIndexOfSegmentId)) {
                                    _tmpSegmentId = null
                                } else {
                                    _tmpSegmentId = _stmt.getLong(_columnIndexOfSegmentId).toInt()
                                }
                                val _tmpPaywallHeaderType: String?
                                if (_stmt.isNull(_columnIndexOfPaywallHeaderType)) {
                                    _tmpPaywallHeaderType = null
                                } else {
                                    _tmpPaywallHeaderType = _stmt.getText(_columnIndexOfPaywallHeaderType)
                                }
                                val _tmpAnalyticName: String?
                                if (_stmt.isNull(_columnIndexOfAnalyticName)) {
                                    _tmpAnalyticName = null
                                } else {
                                    _tmpAnalyticName = _stmt.getText(_columnIndexOfAnalyticName)
                                }
                                _tmpPersonalizationAnalyticsObject =
                                    PersonalizationAnalyticsEntity(_tmpPageType,
                                            _tmpWithPersonalization,
                                            _tmpSpecialityName,
                                            _tmpSpecialityId, _tmpSegmentName,
                                            _tmpSegmentId,
                                            _tmpPaywallHeaderType, _tmpAnalyticName)
                            }
                            // The blocks are taken from the map under the row's page_type.
                            // getValue would throw NoSuchElementException for an absent key, but
                            // the first pass added every non-null key it saw. A NULL page_type
                            // gets a new empty list instead.
                            val _tmpBlocksCollection: MutableList<BlockEntity>?
                            val _tmpKey_1: String?
                            if (_stmt.isNull(_columnIndexOfPageType)) {
                                _tmpKey_1 = null
                            } else {
                                _tmpKey_1 = _stmt.getText(_columnIndexOfPageType)
                            }
                            if (_tmpKey_1 != null) {
                                _tmpBlocksCollection = _collectionBlocks.getValue(_tmpKey_1)
                            } else {
                                _tmpBlocksCollection = ArrayList<BlockEntity>()
                            }
                            // When no row matches, the result is null; an empty blocks list alone
                            // never produces a non-null result without a row.
                            _result =
                                BlocksResponseEntity(
                                    _tmpPersonalizationAnalyticsObject, _tmpBlocksCollection)
                        } else {
                            _result = null
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
                // This branch uses a different slot layout. The value passed to invoke is the
                // page_type-to-blocks map, arg is the connection and target is the blocks DAO. It
                // runs the same relationship fetch that opcode 24 calls directly, and returns
                // Unit.
                25 -> {
                    val _collectionBlocks: ArrayMap<String, MutableList<BlockEntity>> =
                        (value as ArrayMap<String, MutableList<BlockEntity>>)
                    val _connection: SQLiteConnection = (arg as SQLiteConnection)
                    (target as BlocksDao_Impl).__fetchRelationshipBlocksAsBlockEntity(_connection, _collectionBlocks)
                    Unit
                }
                // Inserts one personalization analytics record, the same table that opcode 24
                // reads by page_type.
                26 -> {
                    val connection = value as SQLiteConnection
                    val _tmpPersonalizationAnalyticsEntity: PersonalizationAnalyticsEntity =
                        (arg as PersonalizationAnalyticsEntity)
                    (target as PersonalizationAnalyticDataDao_Impl).__insertAdapterOfPersonalizationAnalyticsEntity.insert(connection,
                            _tmpPersonalizationAnalyticsEntity)
                    Unit
                }
                // Deletes through the conversations DAO's delete adapter, using a
                // DeleteConversationLocalEvent payload.
                27 -> {
                    val connection = value as SQLiteConnection
                    val _tmpDeleteConversationLocalEvent: DeleteConversationLocalEvent =
                        (arg as DeleteConversationLocalEvent)
                    (target as ConversationsDao_Impl).__deleteAdapterOfDeleteConversationLocalEvent.handle(connection,
                            _tmpDeleteConversationLocalEvent)
                    Unit
                }
                // Writes a list of conversation local events by calling insert on the DAO's upsert
                // adapter.
                28 -> {
                    val connection = value as SQLiteConnection
                    val _tmpConversationLocalEventEntity:
                            ArrayList<ConversationLocalEventEntity> = (arg as
                            ArrayList<ConversationLocalEventEntity>)
                    (target as ConversationsDao_Impl).__upsertAdapterOfConversationLocalEventEntity.insert(connection,
                            _tmpConversationLocalEventEntity)
                    Unit
                }
                else -> {
                    // Any opcode not listed, 29 or -1 for instance, lands here and writes a single
                    // conversation local event through the same upsert adapter as opcode 28.
                    val connection = value as SQLiteConnection
                    val _tmpConversationLocalEventEntity:
                            ConversationLocalEventEntity = (arg as ConversationLocalEventEntity)
                    (target as ConversationsDao_Impl).__upsertAdapterOfConversationLocalEventEntity.insert(connection,
                            _tmpConversationLocalEventEntity)
                    Unit
                }
            }
    }
}

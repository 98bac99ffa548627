/*
 * Each call to invoke picks one branch by mode, casts its argument to what that branch expects and
 * uses value as its only input. Branches 0, 8 and 13 only bind value into both parameters of a
 * statement the caller has prepared. Branches 1 to 4, 7 and 9 to 14 prepare their own statement on
 * a connection, bind value, step it and close it in a finally block. Reads map at most the first
 * row to an entity, or give null when nothing matches, and deletes return Unit. Branches 5, 6 and
 * the last one are equality predicates, and 15 fills a text item and shows or hides it. All SQL
 * branches other than 0 and 1 apply !! to value and so throw on null.
 */
package R

import androidx.core.view.isVisible
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.feedback.chat.FeedbackDraftEntity
import ru.evlarex.data.db.inmemory.cities.SearchCitiesPagingDataEntity
import ru.evlarex.data.db.inmemory.feedback.FeedbackFileUploadEntity
import ru.evlarex.data.db.inmemory.phonemasks.PhoneMaskEntity
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadEntity
import ru.evlarex.data.db.telemed.draft.ConversationDraftEntity
import ru.evlarex.dorretro.databinding.ItemResponseTextBinding
import ru.dorretro.core.ui.utils.TextViewUtils
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

// Query bodies and lambdas selected by [mode], all sharing the one string argument [value].
class StringArgQuery(val value: String?, val mode: Int) : Function1<Any?, Any?> {
    /**
     * An unknown mode reaches the last branch, which throws ClassCastException unless p1 is a
     * SymptomatorSuggestUiModel.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // Binds into a statement the caller has already prepared, so the SQL and its two
                // placeholders are defined by the caller.
                val _stmt = p1 as SQLiteStatement
                // A null value is bound as SQL NULL instead of failing, and the same choice is
                // made for both positions, so they always hold the same thing.
                if (value == null) {
                    _stmt.bindNull(1)
                } else {
                    _stmt.bindText(1, value)
                }
                if (value == null) {
                    _stmt.bindNull(2)
                } else {
                    _stmt.bindText(2, value)
                }
                return Unit
            }
            1 -> {
                val _connection = p1 as SQLiteConnection
                // `query is ?` matches rows whose query equals value, or whose query is NULL when
                // value is null; `LIKE ?` adds a case-insensitive ASCII match that treats % and _
                // in value as wildcards and is never true for a NULL pattern.
                val _sql: String = "SELECT * FROM SearchCitiesPagingData WHERE (`query` is ? OR `query` LIKE ?)"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Both parameters get the same value, so a value such as "ab%" can match "Abc"
                    // through LIKE even when no query equals it exactly.
                    if (value == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, value)
                    }
                    if (value == null) {
                        _stmt.bindNull(2)
                    } else {
                        _stmt.bindText(2, value)
                    }
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "query")
                    val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
                    val _columnIndexOfPages: Int = getColumnIndexOrThrow(_stmt, "pages")
                    val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
                    val _columnIndexOfIsNeedShowInformer: Int = getColumnIndexOrThrow(_stmt,
                            "isNeedShowInformer")
                    // Only the first returned row is mapped, even though the OR clause can match
                    // several.
                    val _result: SearchCitiesPagingDataEntity? = if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpQuery: String?
                        if ((_stmt.isNull(_columnIndexOfQuery))) {
                            _tmpQuery = null
                        } else {
                            _tmpQuery = _stmt.getText(_columnIndexOfQuery)
                        }
                        val _tmpPage: Int
                        _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
                        val _tmpPages: Int
                        _tmpPages = _stmt.getLong(_columnIndexOfPages).toInt()
                        val _tmpTotal: Int
                        _tmpTotal = _stmt.getLong(_columnIndexOfTotal).toInt()
                        val _tmpIsNeedShowInformer: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsNeedShowInformer).toInt()
                        _tmpIsNeedShowInformer = _tmp != 0
                        SearchCitiesPagingDataEntity(
                            id = _tmpId,
                            query = _tmpQuery,
                            page = _tmpPage,
                            pages = _tmpPages,
                            total = _tmpTotal,
                            isNeedShowInformer = _tmpIsNeedShowInformer
                        )
                    } else {
                        null
                    }
                    // The result is null when neither clause matches any row.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                val _connection = p1 as SQLiteConnection
                // Branch 3 runs this same SQL but maps the row to ChatFileUploadEntity; this
                // branch maps it to FeedbackFileUploadEntity.
                val _sql: String = "SELECT * FROM ChatFileUploads WHERE fileUri = ? LIMIT 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // value!! throws NullPointerException before anything is bound when value is
                    // null, and the finally block still closes the statement.
                    _stmt.bindText(1, value!!)
                    val _columnIndexOfFileUri: Int = getColumnIndexOrThrow(_stmt, "fileUri")
                    val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
                    val _result: FeedbackFileUploadEntity? = if (_stmt.step()) {
                        val _tmpFileUri: String
                        _tmpFileUri = _stmt.getText(_columnIndexOfFileUri)
                        val _tmpProgress: Int
                        // progress is narrowed from Long to Int with toInt().
                        _tmpProgress = _stmt.getLong(_columnIndexOfProgress).toInt()
                        FeedbackFileUploadEntity(
                            fileUri = _tmpFileUri,
                            progress = _tmpProgress
                        )
                    } else {
                        null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM ChatFileUploads WHERE fileUri = ? LIMIT 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindText(1, value!!)
                    val _columnIndexOfFileUri: Int = getColumnIndexOrThrow(_stmt, "fileUri")
                    val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
                    // Reads the same two columns as branch 2; fileUri is read as text with no NULL
                    // check.
                    val _result: ChatFileUploadEntity? = if (_stmt.step()) {
                        val _tmpFileUri: String
                        _tmpFileUri = _stmt.getText(_columnIndexOfFileUri)
                        val _tmpProgress: Int
                        _tmpProgress = _stmt.getLong(_columnIndexOfProgress).toInt()
                        ChatFileUploadEntity(
                            fileUri = _tmpFileUri,
                            progress = _tmpProgress
                        )
                    } else {
                        null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            4 -> {
                val _connection = p1 as SQLiteConnection
                // LIKE makes the conversationUUID match case-insensitive for ASCII letters, and
                // LIMIT 1 keeps at most one draft.
                val _sql: String = "SELECT * FROM ConversationDrafts WHERE conversationUUID LIKE ? LIMIT 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindText(1, value!!)
                    val _columnIndexOfConversationUuid: Int = getColumnIndexOrThrow(_stmt,
                            "conversationUUID")
                    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                    val _result: ConversationDraftEntity? = if (_stmt.step()) {
                        val _tmpConversationUuid: String
                        _tmpConversationUuid = _stmt.getText(_columnIndexOfConversationUuid)
                        // text may be NULL in the table, and a NULL is passed through as a Kotlin
                        // null.
                        val _tmpText: String?
                        if ((_stmt.isNull(_columnIndexOfText))) {
                            _tmpText = null
                        } else {
                            _tmpText = _stmt.getText(_columnIndexOfText)
                        }
                        ConversationDraftEntity(
                            conversationUUID = _tmpConversationUuid,
                            text = _tmpText
                        )
                    } else {
                        // When the conversation has no draft, the result is null.
                        null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            5 -> {
                val pair = p1 as Pair<*, *>
                // Compares the pair's first element with value using equals, so a pair whose first
                // element is null matches only when value is null too.
                return (pair.first == value)
            }
            6 -> {
                val text = p1 as String
                // p1 must be a non-null String, so a null value never matches.
                return (text == value)
            }
            7 -> {
                val _connection = p1 as SQLiteConnection
                // This is an exact match, unlike branch 4's LIKE on ConversationDrafts; there is
                // no LIMIT, but step() still reads only the first row.
                val _sql: String = "SELECT * FROM FeedbackDrafts WHERE conversationUUID = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindText(1, value!!)
                    val _columnIndexOfConversationUuid: Int = getColumnIndexOrThrow(_stmt,
                            "conversationUUID")
                    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                    val _result: FeedbackDraftEntity? = if (_stmt.step()) {
                        val _tmpConversationUuid: String
                        _tmpConversationUuid = _stmt.getText(_columnIndexOfConversationUuid)
                        val _tmpText: String?
                        if ((_stmt.isNull(_columnIndexOfText))) {
                            _tmpText = null
                        } else {
                            _tmpText = _stmt.getText(_columnIndexOfText)
                        }
                        FeedbackDraftEntity(
                            conversationUUID = _tmpConversationUuid,
                            text = _tmpText
                        )
                    } else {
                        null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            8 -> {
                val _stmt = p1 as SQLiteStatement
                // The second bind needs no !! because value is smart-cast to non-null after the
                // first line; both placeholders of the caller's statement get the same text.
                _stmt.bindText(1, value!!)
                _stmt.bindText(2, value)
                return Unit
            }
            9 -> {
                val _connection = p1 as SQLiteConnection
                // LIKE deletes every message whose conversation_uuid matches value
                // case-insensitively, and any % or _ in value acts as a wildcard.
                val _sql: String = "DELETE FROM FeedbackMessages WHERE conversation_uuid LIKE ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindText(1, value!!)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            10 -> {
                val _connection = p1 as SQLiteConnection
                // With a non-null argument, `is ?` behaves like equality, and only the first
                // matching mask row is returned.
                val _sql: String = "SELECT * FROM PhoneMask WHERE `countryCode` is ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindText(1, value!!)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt,
                            "countryCode")
                    val _columnIndexOfPhoneCode: Int = getColumnIndexOrThrow(_stmt, "phoneCode")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfMask: Int = getColumnIndexOrThrow(_stmt, "mask")
                    val _columnIndexOfIsPopular: Int = getColumnIndexOrThrow(_stmt, "isPopular")
                    val _columnIndexOfFlagImg: Int = getColumnIndexOrThrow(_stmt, "flagImg")
                    val _result: PhoneMaskEntity? = if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpCountryCode: String
                        _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                        val _tmpPhoneCode: Int
                        _tmpPhoneCode = _stmt.getLong(_columnIndexOfPhoneCode).toInt()
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpMask: String
                        _tmpMask = _stmt.getText(_columnIndexOfMask)
                        val _tmpIsPopular: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsPopular).toInt()
                        // Any nonzero stored isPopular value maps to true.
                        _tmpIsPopular = _tmp != 0
                        // flagImg is read with a NULL check; the other text columns are read
                        // without one.
                        val _tmpFlagImg: String?
                        if ((_stmt.isNull(_columnIndexOfFlagImg))) {
                            _tmpFlagImg = null
                        } else {
                            _tmpFlagImg = _stmt.getText(_columnIndexOfFlagImg)
                        }
                        PhoneMaskEntity(
                            id = _tmpId,
                            countryCode = _tmpCountryCode,
                            phoneCode = _tmpPhoneCode,
                            name = _tmpName,
                            mask = _tmpMask,
                            isPopular = _tmpIsPopular,
                            flagImg = _tmpFlagImg
                        )
                    } else {
                        null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            11 -> {
                val _connection = p1 as SQLiteConnection
                // Removes every Blocks row whose page_type equals value; the number of deleted
                // rows is not returned.
                val _sql: String = "DELETE FROM Blocks WHERE page_type = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindText(1, value!!)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            12 -> {
                val _connection = p1 as SQLiteConnection
                // Only events with is_from_socket = 1 are deleted, and other events for the same
                // conversation stay.
                val _sql: String = "DELETE FROM ConversationEvents WHERE conversation_uuid LIKE ? AND is_from_socket = 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindText(1, value!!)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            13 -> {
                val _stmt = p1 as SQLiteStatement
                // Binds the same way as branch 8: one non-null text in both positions.
                _stmt.bindText(1, value!!)
                _stmt.bindText(2, value)
                return Unit
            }
            14 -> {
                val _connection = p1 as SQLiteConnection
                // Rows whose was_shown_at_chat is NULL are kept, since != against NULL is not true
                // in SQL; rows with a nonzero was_closed are kept too.
                val _sql: String = "DELETE FROM TelemedTutorials WHERE was_closed = 0 AND was_shown_at_chat != ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.bindText(1, value!!)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            15 -> {
                val binding = p1 as ItemResponseTextBinding
                // value is passed on even when it is null or blank, and the next line then decides
                // visibility.
                TextViewUtils.setTextWithLineBreaks(binding.rootView, value)
                // Setting isVisible to false makes the view GONE, so a null, empty or
                // whitespace-only value removes the item from the layout.
                binding.root.isVisible = !value.isNullOrBlank()
                return Unit
            }
            else -> {
                val suggest = p1 as SymptomatorSuggestUiModel
                // Returns true only for the New subtype with a displayedName equal to value; any
                // other subtype gives false without comparing names.
                return (suggest is SymptomatorSuggestUiModel.New && suggest.displayedName == value)
            }
        }
    }
}

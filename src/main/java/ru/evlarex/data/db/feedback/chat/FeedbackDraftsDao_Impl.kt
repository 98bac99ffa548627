/*
 * Implements the draft DAO on a RoomDatabase: a prebuilt insert adapter binds entity fields to an
 * INSERT OR REPLACE statement, and observeDrafts builds a Flow that reruns a one-row SELECT
 * whenever the FeedbackDrafts table changes. The init block sets both the database and the adapter
 * before either method can be called.
 */
package ru.evlarex.data.db.feedback.chat

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class FeedbackDraftsDao_Impl(
  __db: RoomDatabase,
) : FeedbackDraftsDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfFeedbackDraftEntity: EntityInsertAdapter<FeedbackDraftEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfFeedbackDraftEntity = object :
        EntityInsertAdapter<FeedbackDraftEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FeedbackDrafts` (`conversationUUID`,`text`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FeedbackDraftEntity) {
        statement.bindText(1, entity.conversationUUID)
        val _tmpText: String? = entity.text
        // A null draft text is stored as SQL NULL rather than as a string, and is read back as
        // null below.
        if (_tmpText == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpText)
        }
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction; a row with the same conversationUUID is
   * overwritten, so each conversation keeps at most one draft.
   */
  public override suspend fun insert(onboardingChatEntity: FeedbackDraftEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFeedbackDraftEntity.insert(_connection, onboardingChatEntity)
  }

  public override fun observeDrafts(uuid: String): Flow<FeedbackDraftEntity?> {
    val _sql: String = """
          select *
          from FeedbackDrafts
          where conversationUUID = ?
          """
    return createFlow(__db, false, arrayOf("FeedbackDrafts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uuid)
        val _columnIndexOfConversationUUID: Int = getColumnIndexOrThrow(_stmt, "conversationUUID")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _result: FeedbackDraftEntity?
        if (_stmt.step()) {
          val _tmpConversationUUID: String
          _tmpConversationUUID = _stmt.getText(_columnIndexOfConversationUUID)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          _result = FeedbackDraftEntity(_tmpConversationUUID, _tmpText)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        // Closing in finally releases the statement even if binding or reading throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

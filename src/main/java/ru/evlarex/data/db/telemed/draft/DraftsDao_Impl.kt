/*
 * Implements DraftsDao over a RoomDatabase and holds an INSERT OR REPLACE adapter for drafts.
 * insert and findDraft each hand a block to performSuspending: insert runs as a write transaction,
 * and findDraft runs as a read-only call.
 */
package ru.evlarex.data.db.telemed.draft

import R.StringArgQuery
import R.SwitchedFunction
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

public class DraftsDao_Impl(
  __db: RoomDatabase,
) : DraftsDao {
  public val __db: RoomDatabase

  public val __insertAdapterOfConversationDraftEntity: EntityInsertAdapter<ConversationDraftEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfConversationDraftEntity = object : EntityInsertAdapter<ConversationDraftEntity>() {
      // OR REPLACE matches the REPLACE conflict strategy, so a second draft for a conversation
      // overwrites the first.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ConversationDrafts` (`conversationUUID`,`text`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationDraftEntity) {
        statement.bindText(1, entity.conversationUUID)
        val _tmpText: String? = entity.text
        // bindText takes a non-null String, so a missing draft text is bound with bindNull.
        if (_tmpText == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpText)
        }
      }
    }
  }

  public override suspend fun insert(draft: ConversationDraftEntity) {
    performSuspending(__db, false, true, SwitchedFunction(11, this, draft))
  }

  /**
   * The block's untyped result is cast to the nullable entity.
   */
  public override suspend fun findDraft(conversationUUID: String): ConversationDraftEntity? = performSuspending(__db, true, false, StringArgQuery(conversationUUID, 4)) as ConversationDraftEntity?

  public companion object
}

/*
 * Deletes the ConversationLocalEvents row whose local_id equals the DeleteConversationLocalEvent's
 * localId. A null localId binds NULL, and because `= NULL` never matches, that call removes
 * nothing.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint")
class ConversationsDaoImplClosure3 :
    EntityDeleteOrUpdateAdapter<DeleteConversationLocalEvent>() {
  protected override fun createQuery(): String =
      "DELETE FROM `ConversationLocalEvents` WHERE `local_id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DeleteConversationLocalEvent) {
    val _tmpLocalId: Int? = entity.localId
    if (_tmpLocalId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpLocalId.toLong())
    }
  }
}

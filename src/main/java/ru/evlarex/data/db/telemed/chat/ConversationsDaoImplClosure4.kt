/*
 * Rewrites status and meddoc_file_uuid on the ConversationLocalEvents row matched by an
 * UpdateLocalEventPayload's localId. Status is encoded by the DAO's localStatusConverter, and null
 * values are stored as NULL.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint")
class ConversationsDaoImplClosure4(
  private val `__conversationsDao_Impl`: ConversationsDao_Impl,
) : EntityDeleteOrUpdateAdapter<UpdateLocalEventPayload>() {
  /**
   * OR REPLACE deletes rows that clash on a unique constraint instead of failing. Placeholders 1
   * and 4 both take localId, so the row keeps its key.
   */
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `ConversationLocalEvents` SET `local_id` = ?,`status` = ?,`meddoc_file_uuid` = ? WHERE `local_id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: UpdateLocalEventPayload) {
    statement.bindLong(1, entity.localId.toLong())
    val _the_converted_value: String? =
        this.`__conversationsDao_Impl`.localStatusConverter.toValue(entity.status)
    if (_the_converted_value == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _the_converted_value)
    }
    val _tmpMessage: String? = entity.medDocFileUUID
    if (_tmpMessage == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpMessage)
    }
    statement.bindLong(4, entity.localId.toLong())
  }
}

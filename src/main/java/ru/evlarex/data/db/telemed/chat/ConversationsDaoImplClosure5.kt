/*
 * Sets the status of the ConversationLocalEvents row matched by an UpdateLocalEventStatus's
 * localId, encoding it through the DAO's localStatusConverter.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint")
class ConversationsDaoImplClosure5(
  private val `__conversationsDao_Impl`: ConversationsDao_Impl,
) : EntityDeleteOrUpdateAdapter<UpdateLocalEventStatus>() {
  /**
   * OR ABORT makes a constraint violation fail the statement and undo its changes. local_id is
   * written back with the same value it is matched on.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `ConversationLocalEvents` SET `local_id` = ?,`status` = ? WHERE `local_id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: UpdateLocalEventStatus) {
    statement.bindLong(1, entity.localId.toLong())
    val _the_converted_value: String? =
        this.`__conversationsDao_Impl`.localStatusConverter.toValue(entity.status)
    if (_the_converted_value == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _the_converted_value)
    }
    statement.bindLong(3, entity.localId.toLong())
  }
}

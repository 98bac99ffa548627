/*
 * Runs a single UPDATE that sets viewed to 1 on unviewed MESSAGE_SENT rows of one conversation,
 * choosing FeedbackMessages for kind 0 and ConversationEvents for any other kind, with the same
 * three parameters bound in the same order.
 */
package ru.evlarex.data.db.feedback.chat

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Marks other users' sent messages up to lastEventId as viewed; kind selects the table.
class MarkMessagesViewedStatement(
    val conversationUuid: String,
    val lastEventId: Int,
    val userId: Int?,
    val kind: Int,
) : (SQLiteConnection) -> Unit {
  override operator fun invoke(_connection: SQLiteConnection) {
    when(this.kind) {
      0 -> {
        // LIKE makes % and _ in conversationUuid act as wildcards; without them it matches the
        // whole text, ignoring ASCII case by SQLite default.
        val _stmt: SQLiteStatement = _connection.prepare("\n        UPDATE FeedbackMessages \n        SET viewed = 1 \n        WHERE \n            conversation_uuid LIKE ? \n            AND viewed = 0 \n            AND type LIKE 'MESSAGE_SENT' \n            AND id <= ? \n            AND user_id != ?\n        ")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, conversationUuid)
          _argIndex = 2
          // The id bound is inclusive: with lastEventId 42, rows with id 42 and below qualify.
          _stmt.bindLong(_argIndex, lastEventId.toLong())
          _argIndex = 3
          // A null userId binds NULL, and user_id != NULL is never true in SQL, so then no row is
          // updated.
          if (userId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindLong(_argIndex, userId.toLong())
          }
          // One step executes the update; the number of changed rows is not read.
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      else -> {
        // Binds conversationUuid, lastEventId and userId exactly as the FeedbackMessages branch
        // does.
        val _stmt: SQLiteStatement = _connection.prepare("\n        UPDATE ConversationEvents\n        SET viewed = 1\n        WHERE\n            conversation_uuid LIKE ?\n            AND viewed = 0\n            AND type LIKE 'MESSAGE_SENT'\n            AND id <= ?\n            AND user_id != ?\n        ")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, conversationUuid)
          _argIndex = 2
          _stmt.bindLong(_argIndex, lastEventId.toLong())
          _argIndex = 3
          if (userId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindLong(_argIndex, userId.toLong())
          }
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    }
  }
}

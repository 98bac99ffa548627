/*
 * Counts MESSAGE_SENT rows in ConversationEvents for one conversation: kind 0 counts rows whose
 * user_id equals userId, and any other kind counts unviewed rows from every other user. The object
 * is itself a function of a connection, so it can be handed to code that runs a block on a
 * database connection. The argument must be a SQLiteConnection or the cast throws. Each call
 * prepares, binds, steps once and closes its own statement.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class ConversationEventCountQuery(
  val kind: Int,
  val userId: Int?,
  val conversationUUID: String
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    when(kind) {
      // Messages sent by the given user
      0 -> {
        val conn: SQLiteConnection = p1 as SQLiteConnection
        val query: String = "\n        SELECT COUNT(id)\n        FROM ConversationEvents\n        WHERE\n            conversation_uuid LIKE ?\n            AND user_id = ?\n            AND type LIKE 'MESSAGE_SENT'\n        "
        val _stmt: SQLiteStatement = conn.prepare(query)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, conversationUUID)
          _argIndex = 2
          // A null userId binds SQL NULL, and comparisons with NULL are never true in SQL, so in
          // that case both queries count 0.
          if (userId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindLong(_argIndex, userId.toLong())
          }
          val _result: Int?
          if (_stmt.step()) {
            val _tmp: Int?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              // The count is read as Long and narrowed with toInt; null is returned only when no
              // row comes back or the column is NULL.
              _tmp = _stmt.getLong(0).toInt()
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing in finally releases the statement even when binding or stepping throws.
          _stmt.close()
        }
      }
      // Unviewed messages sent by other users
      else -> {
        val conn: SQLiteConnection = p1 as SQLiteConnection
        val query: String = "\n        SELECT COUNT(id)\n        FROM ConversationEvents\n        WHERE\n            conversation_uuid LIKE ?\n            AND user_id != ?\n            AND type LIKE 'MESSAGE_SENT'\n            AND viewed = 0\n        "
        val _stmt: SQLiteStatement = conn.prepare(query)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, conversationUUID)
          _argIndex = 2
          if (userId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindLong(_argIndex, userId.toLong())
          }
          val _result: Int?
          if (_stmt.step()) {
            val _tmp: Int?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(0).toInt()
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    }
  }
}

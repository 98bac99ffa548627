/*
 * Implements a connection callback that prepares the given SQL, binds every id in list order as a
 * 64-bit integer parameter, executes one step and closes the statement.
 */
package ru.evlarex.data.db.feedback.chat

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Binds each id as a consecutive parameter of the given statement and runs it.
class BindIntListStatement(
    val kind: Int,
    val sql: String,
    val ids: ArrayList<Int>,
) : (SQLiteConnection) -> Unit {
  override operator fun invoke(_connection: SQLiteConnection) {
    when(this.kind) {
      0 -> {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
          // Parameter indexes start at 1, so ids [7, 9] bind as parameters 1 and 2; an empty list
          // binds nothing.
          var _argIndex: Int = 1
          for (_item: Int in ids) {
            _stmt.bindLong(_argIndex,
                _item.toLong())
            _argIndex++
          }
          _stmt.step()
        } finally {
          // Closing in finally releases the statement even when binding or stepping throws.
          _stmt.close()
        }
      }
      else -> {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
          var _argIndex: Int = 1
          for (_item: Int in ids) {
            _stmt.bindLong(_argIndex,
                _item.toLong())
            _argIndex++
          }
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    }
  }
}

/*
 * Works on the given SQLiteConnection: kind 0 inserts every entity through the DAO's
 * insertAdapter, and any other kind upserts them; the result is always Unit.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.sqlite.SQLiteConnection

class ConversationsDaoCallback(
  val dao: ConversationsDao_Impl,
  val entity: List<ConversationEventEntity>,
  val kind: Int
) : (Any?) -> Any? {

  override fun invoke(conn: Any?): Any? {
    val connection = conn as SQLiteConnection
    when (kind) {
      0 -> {
        dao.insertAdapter.insert(connection, entity)
      }
      else -> {
        dao.upsertAdapter.upsert(connection, entity)
      }
    }
    return Unit
  }
}

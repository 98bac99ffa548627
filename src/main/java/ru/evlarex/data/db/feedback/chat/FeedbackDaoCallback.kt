package ru.evlarex.data.db.feedback.chat

import androidx.sqlite.SQLiteConnection

// Applies one of the DAO's entity adapters, chosen by kind, to the given items.
class FeedbackDaoCallback(
    val dao: FeedbackMessagesDao_Impl,
    val items: List<FeedbackMessageEntity>,
    val kind: Int,
) : (SQLiteConnection) -> Unit {
  override operator fun invoke(_connection: SQLiteConnection) {
    when(this.kind) {
      // Kind 0 updates the items; every other value inserts them.
      0 -> dao.__updateAdapterOfFeedbackMessageEntity.handleMultiple(_connection, items)
      else -> dao.__insertAdapterOfFeedbackMessageEntity.insert(_connection, items)
    }
  }
}

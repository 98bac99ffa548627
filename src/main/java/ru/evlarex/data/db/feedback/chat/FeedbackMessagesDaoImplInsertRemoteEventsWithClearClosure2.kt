/*
 * Holds a conversation UUID, remote events and a clearFirst flag, and forwards all three unchanged
 * to the DAO's insertRemoteEventsWithClear when invoked.
 */
package ru.evlarex.data.db.feedback.chat

class FeedbackMessagesDaoImplInsertRemoteEventsWithClearClosure2(
    val dao: FeedbackMessagesDao_Impl,
    val conversationUuid: String,
    val remoteEvents: List<FeedbackMessageEntity>,
    val clearFirst: Boolean,
) : suspend () -> Unit {
  override suspend operator fun invoke() {
    dao.insertRemoteEventsWithClear(conversationUuid, remoteEvents, clearFirst)
  }
}

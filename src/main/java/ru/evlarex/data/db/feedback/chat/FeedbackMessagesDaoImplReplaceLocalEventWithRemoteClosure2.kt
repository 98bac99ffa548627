/*
 * Forwards a remote message and a local-message deletion to the DAO's replaceLocalEventWithRemote
 * when invoked as a suspend function.
 */
package ru.evlarex.data.db.feedback.chat

class FeedbackMessagesDaoImplReplaceLocalEventWithRemoteClosure2(
    val dao: FeedbackMessagesDao_Impl,
    val remoteMessage: FeedbackMessageEntity,
    val deleteLocal: DeleteFeedbackLocalMessage,
) : suspend () -> Unit {
  override suspend operator fun invoke() {
    dao.replaceLocalEventWithRemote(remoteMessage, deleteLocal)
  }
}

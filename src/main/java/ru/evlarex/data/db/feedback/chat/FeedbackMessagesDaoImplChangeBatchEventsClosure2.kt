package ru.evlarex.data.db.feedback.chat

/**
 * Captures the arguments so the interface's default changeBatchEvents can run later as one suspend
 * call.
 */
class FeedbackMessagesDaoImplChangeBatchEventsClosure2(
    val dao: FeedbackMessagesDao_Impl,
    val localIds: List<FeedbackMessageEntity>,
    val remoteEvents: List<FeedbackMessageEntity>,
    val deletedIds: List<FeedbackMessageEntity>,
) : suspend () -> Unit {
  // Runs the interface's default implementation inside the DAO's transaction.
  override suspend operator fun invoke() {
    dao.changeBatchEvents(localIds, remoteEvents, deletedIds)
  }
}

package ru.evlarex.data.db.feedback.chat

/**
 * Captures the arguments so the interface's default changeBatchEvents can run later as one suspend
 * call.
 */
class FeedbackMessagesDaoImplChangeBatchEventsClosure2(
    val dao: FeedbackMessagesDao_Impl,
    val localIds: ArrayList<Int>,
    val remoteEvents: ArrayList<FeedbackMessageEntity>,
    val deletedIds: ArrayList<Int>,
) : suspend () -> Unit {
  // Runs the interface's default implementation inside the DAO's transaction.
  override suspend operator fun invoke() {
    FeedbackMessagesDao.DefaultImpls.changeBatchEvents(dao, localIds, remoteEvents, deletedIds)
  }
}

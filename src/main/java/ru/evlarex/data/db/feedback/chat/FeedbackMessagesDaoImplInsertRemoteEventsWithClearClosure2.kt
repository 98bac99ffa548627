package ru.evlarex.data.db.feedback.chat

class FeedbackMessagesDaoImplInsertRemoteEventsWithClearClosure2(
    val dao: FeedbackMessagesDao_Impl,
    val conversationUuid: String,
    val remoteEvents: ArrayList<FeedbackMessageEntity>,
    val clearFirst: Boolean,
) : suspend () -> Unit {
  /**
   * clearFirst is passed through unchanged, so the default implementation decides whether the
   * conversation is cleared.
   */
  override suspend operator fun invoke() {
    FeedbackMessagesDao.DefaultImpls.insertRemoteEventsWithClear(dao, conversationUuid, remoteEvents, clearFirst)
  }
}

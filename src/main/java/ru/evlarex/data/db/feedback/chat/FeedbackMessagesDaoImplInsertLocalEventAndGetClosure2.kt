/*
 * Captures one local event and, when invoked, passes it to the DAO's insertLocalEventAndGet,
 * returning that call's nullable entity.
 */
package ru.evlarex.data.db.feedback.chat

class FeedbackMessagesDaoImplInsertLocalEventAndGetClosure2(
    val dao: FeedbackMessagesDao_Impl,
    val localEvent: FeedbackLocalMessageEntity,
) : suspend () -> FeedbackLocalMessageEntity? {
  override suspend operator fun invoke(): FeedbackLocalMessageEntity? {
    return dao.insertLocalEventAndGet(localEvent)
  }
}

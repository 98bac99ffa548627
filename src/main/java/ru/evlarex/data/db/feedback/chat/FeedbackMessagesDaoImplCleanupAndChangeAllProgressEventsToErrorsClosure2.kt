/*
 * Wraps the DAO's cleanupAndChangeAllProgressEventsToErrors call as a parameterless suspend
 * function returning nothing.
 */
package ru.evlarex.data.db.feedback.chat

class FeedbackMessagesDaoImplCleanupAndChangeAllProgressEventsToErrorsClosure2(
    val dao: FeedbackMessagesDao_Impl,
) : suspend () -> Unit {
  override suspend operator fun invoke() {
    dao.cleanupAndChangeAllProgressEventsToErrors()
  }
}

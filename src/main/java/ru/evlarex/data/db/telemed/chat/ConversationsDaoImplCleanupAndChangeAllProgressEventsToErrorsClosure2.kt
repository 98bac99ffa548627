package ru.evlarex.data.db.telemed.chat

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantQualifierName"
)
/**
 * Runs the default cleanupAndChangeAllProgressEventsToErrors body from ConversationsDao.
 */
internal class ConversationsDaoImplCleanupAndChangeAllProgressEventsToErrorsClosure2(
  private val conversationsDao: ConversationsDao_Impl,
) : suspend () -> Unit {
  override suspend fun invoke() {
    // Runs the interface's default implementation; every other DAO call goes to the generated DAO
    val defaultDao = object : ConversationsDao by conversationsDao {
      override suspend fun cleanupAndChangeAllProgressEventsToErrors() =
          super.cleanupAndChangeAllProgressEventsToErrors()
    }
    defaultDao.cleanupAndChangeAllProgressEventsToErrors()
  }
}

package ru.evlarex.data.db.telemed.chat

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantQualifierName"
)
/**
 * Runs the default changeBatchEvents body from ConversationsDao against the three lists (events to
 * insert, to change, to delete).
 */
internal class ConversationsDaoImplChangeBatchEventsClosure2(
  private val conversationsDao: ConversationsDao_Impl,
  private val insert: List<ConversationEventEntity>,
  private val change: List<ConversationEventEntity>,
  private val delete: List<ConversationEventEntity>,
) : suspend () -> Unit {
  /**
   * The lists are passed through as given; empty lists go to the default body unchanged.
   */
  override suspend fun invoke() {
    // Runs the interface's default implementation; every other DAO call goes to the generated DAO
    val defaultDao = object : ConversationsDao by conversationsDao {
      override suspend fun changeBatchEvents(
        insert: List<ConversationEventEntity>,
        change: List<ConversationEventEntity>,
        delete: List<ConversationEventEntity>,
      ) = super.changeBatchEvents(insert, change, delete)
    }
    defaultDao.changeBatchEvents(insert, change, delete)
  }
}

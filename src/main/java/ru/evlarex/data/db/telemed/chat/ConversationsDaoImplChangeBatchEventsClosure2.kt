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
  private val firstList: List<ConversationEventEntity>,
  private val secondList: List<ConversationEventEntity>,
  private val thirdList: List<ConversationEventEntity>,
) : suspend () -> Unit {
  /**
   * The lists are passed through as given; empty lists go to the default body unchanged.
   */
  override suspend fun invoke() {
    // Runs the interface's default implementation; every other DAO call goes to the generated DAO
    val defaultDao = object : ConversationsDao by conversationsDao {
      override suspend fun changeBatchEvents(
        firstList: List<ConversationEventEntity>,
        secondList: List<ConversationEventEntity>,
        thirdList: List<ConversationEventEntity>,
      ) = super.changeBatchEvents(firstList, secondList, thirdList)
    }
    defaultDao.changeBatchEvents(firstList, secondList, thirdList)
  }
}

package ru.evlarex.data.db.telemed.chat

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantQualifierName"
)
/**
 * Runs the default changeBatchEvents body from ConversationsDao against the three lists.
 */
internal class ConversationsDaoImplChangeBatchEventsClosure2(
  private val conversationsDao: ConversationsDao_Impl,
  private val firstList: ArrayList<DeleteConversationLocalEvent>,
  private val secondList: ArrayList<UpdateLocalEventStatus>,
  private val thirdList: ArrayList<ConversationEventEntity>,
) : suspend () -> Unit {
  /**
   * The lists are passed through as given; empty lists go to the default body unchanged.
   */
  override suspend fun invoke() {
    // Runs the interface's default implementation; every other DAO call goes to the generated DAO
    val defaultDao = object : ConversationsDao by conversationsDao {
      override suspend fun changeBatchEvents(
        firstList: ArrayList<DeleteConversationLocalEvent>,
        secondList: ArrayList<UpdateLocalEventStatus>,
        thirdList: ArrayList<ConversationEventEntity>,
      ) = super.changeBatchEvents(firstList, secondList, thirdList)
    }
    defaultDao.changeBatchEvents(firstList, secondList, thirdList)
  }
}

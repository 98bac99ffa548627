/*
 * Wraps one call to the DAO's insertLocalEventAndGet as a suspend function, holding the DAO and
 * the event to insert.
 */
package ru.evlarex.data.db.telemed.chat

internal class ConversationsDao_ImplInsertLocalEventAndGet2(
  private val dao: ConversationsDao_Impl,
  private val entity: ConversationLocalEventEntity,
) :
    suspend () -> ConversationLocalEventEntity?
    {

  public override suspend operator fun invoke(): ConversationLocalEventEntity? = dao.insertLocalEventAndGet(entity)
}

/*
 * Packs the DAO, conversation id, events and clear flag into a suspend function for a later call.
 */
package ru.evlarex.data.db.telemed.chat

import java.util.ArrayList

internal class ConversationsDao_ImplInsertRemoteEventsWithClear2(
  private val dao: ConversationsDao_Impl,
  private val conversationId: String,
  private val events: ArrayList<ConversationEventEntity>,
  private val clear: Boolean,
) :
    suspend () -> Unit
    {

  public override suspend operator fun invoke() {
    // All three arguments go through to the DAO unchanged.
    dao.insertRemoteEventsWithClear(conversationId, events, clear)
  }
}

/*
 * Delays one DAO call that replaces a local event with its remote one.
 */
package ru.evlarex.data.db.telemed.chat

internal class ConversationsDao_ImplReplaceLocalEventWithRemote2(
  private val dao: ConversationsDao_Impl,
  private val remoteEvent: ConversationEventEntity,
  private val deleteEvent: DeleteConversationLocalEvent,
) :
    suspend () -> Unit
    {

  public override suspend operator fun invoke() {
    // The DAO call receives both the remote event and the delete description.
    dao.replaceLocalEventWithRemote(remoteEvent, deleteEvent)
  }
}

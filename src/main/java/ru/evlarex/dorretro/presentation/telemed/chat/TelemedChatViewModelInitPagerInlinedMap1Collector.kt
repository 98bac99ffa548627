/*
 * Converts paged stored conversation events into paged domain events: every PagingData arriving
 * from upstream is mapped item by item and handed to the wrapped collector. No state is kept
 * between emissions, so the order and number of pages stay as upstream sends them.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.telemed.chat.ConversationEventDataEntity
import ru.evlarex.data.db.telemed.chat.ConversationEventTypeEntity
import ru.evlarex.data.db.telemed.chat.toConversationAttachment
import ru.evlarex.data.db.telemed.chat.toDomain
import ru.evlarex.domain.telemed.model.ConversationEventData
import ru.evlarex.domain.telemed.model.ConversationEventParent
import ru.evlarex.domain.telemed.model.ConversationEventType

class TelemedChatViewModelInitPagerInlinedMap1Collector(
  private val downstream: FlowCollector<PagingData<ConversationEventData>>,
) : FlowCollector<PagingData<ConversationEventDataEntity>> {
  override suspend fun emit(value: PagingData<ConversationEventDataEntity>) {
    // Converts each stored event into its domain model
    val mapped = value.map { entity ->
      val author = entity.author?.toDomain()
      // This must stay exhaustive, so adding a new entity type breaks compilation here until that
      // type gets a domain counterpart.
      val type = when (entity.type) {
        ConversationEventTypeEntity.OPENED -> ConversationEventType.OPENED
        ConversationEventTypeEntity.CLOSED -> ConversationEventType.CLOSED
        ConversationEventTypeEntity.MESSAGE_SENT -> ConversationEventType.MESSAGE_SENT
        ConversationEventTypeEntity.OPERATOR_JOINED -> ConversationEventType.OPERATOR_JOINED
        ConversationEventTypeEntity.OPERATOR_LEFT -> ConversationEventType.OPERATOR_LEFT
        ConversationEventTypeEntity.ASSIGNEE_OPERATOR_LEFT -> ConversationEventType.ASSIGNEE_OPERATOR_LEFT
        ConversationEventTypeEntity.SYSTEM -> ConversationEventType.SYSTEM
      }
      val localStatus = entity.localState?.toDomain()
      // This is null when there is no parent; otherwise the parent's author and attachment are
      // converted too and stay null when absent.
      val parent = entity.parent?.let { parentEntity ->
        ConversationEventParent(
          parentEntity.id,
          parentEntity.author?.toDomain(),
          parentEntity.text,
          parentEntity.userId,
          parentEntity.attachment?.toConversationAttachment(),
        )
      }
      val attachment = entity.attachment?.toConversationAttachment()
      // The arguments are positional, so their order must match the constructor; swapping two
      // fields of the same type would still compile.
      ConversationEventData(
        entity.id,
        entity.localId,
        entity.conversationUuid,
        entity.userId,
        author,
        entity.text,
        type,
        localStatus,
        entity.createdAt,
        entity.isLocal,
        entity.viewed,
        parent,
        attachment,
        entity.localFileUri,
        entity.medDocFileUUID,
        entity.localFileSize,
        entity.isEdited,
        entity.templateCode,
      )
    }
    // Sent once per incoming PagingData; the item conversion itself runs as the pages are
    // consumed.
    downstream.emit(mapped)
  }
}

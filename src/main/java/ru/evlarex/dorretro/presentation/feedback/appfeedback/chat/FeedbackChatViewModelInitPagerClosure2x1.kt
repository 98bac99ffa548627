/*
 * Converts one stored feedback message row into the domain message model, field by field. Each
 * call builds a new FeedbackMessageData from the entity it is given, and no state is kept between
 * calls.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.data.db.feedback.chat.FeedbackMessageDataEntity
import ru.evlarex.data.db.feedback.chat.FeedbackMessageTypeEntity
import ru.evlarex.data.db.telemed.chat.toDomain
import ru.evlarex.domain.feedback.model.FeedbackMessageAttachment
import ru.evlarex.domain.feedback.model.FeedbackMessageData
import ru.evlarex.domain.feedback.model.FeedbackMessageType

internal class FeedbackChatViewModelInitPagerClosure2x1 : suspend (FeedbackMessageDataEntity) -> FeedbackMessageData {

    override suspend fun invoke(entity: FeedbackMessageDataEntity): FeedbackMessageData {
        // conversationUuid becomes localConversationId and userId becomes senderId. A missing
        // localState stays null instead of getting a default. An attachment id that is absent or
        // not a whole number maps to a null id rather than failing.
        return FeedbackMessageData(
            id = entity.id,
            localId = entity.localId,
            localConversationId = entity.conversationUuid,
            senderId = entity.userId,
            message = entity.text,
            type = when (entity.type) {
                // This when has no else branch, so adding a FeedbackMessageTypeEntity value stops
                // this from compiling until that value is mapped here.
                FeedbackMessageTypeEntity.MESSAGE_SENT -> FeedbackMessageType.MESSAGE_SENT
                FeedbackMessageTypeEntity.SYSTEM -> FeedbackMessageType.SYSTEM
                FeedbackMessageTypeEntity.CLOSED -> FeedbackMessageType.CLOSED
            },
            status = entity.localState?.toDomain(),
            createdAt = entity.createdAt,
            local = entity.isLocal,
            viewed = entity.viewed,
            attachment = entity.attachment?.let {
                // Built only when the row has a file; a row without one yields a null attachment
                // rather than an empty one. The stored id is the text form of the domain id.
                FeedbackMessageAttachment(
                    id = it.id?.toIntOrNull(),
                    name = it.name,
                    ext = it.ext,
                    url = it.url,
                    sizeBytes = it.sizeBytes,
                )
            },
            localFileUri = entity.localFileUri,
            localFileSize = entity.localFileSize,
            isMedia = entity.isMedia,
        )
    }
}

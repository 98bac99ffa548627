package ru.evlarex.domain.feedback.model

import java.time.ZonedDateTime
import ru.evlarex.domain.telemed.model.LocalStatus

/**
 * A stored chat message: one received from the backend, or, when [local], one the user is still
 * sending, with its [status] and the file it carries.
 */
data class FeedbackMessageData(
    val id: Int?,
    val localId: Int?,
    val localConversationId: String?,
    val senderId: Int?,
    val message: String?,
    val type: FeedbackMessageType,
    val status: LocalStatus?,
    val createdAt: ZonedDateTime?,
    val local: Boolean,
    val viewed: Boolean,
    val attachment: FeedbackMessageAttachment?,
    val localFileUri: String?,
    val localFileSize: Long?,
    val isMedia: Boolean?,
)

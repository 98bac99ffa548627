/*
 * Turns one domain feedback message into the chat event the list draws, or into
 * FeedbackChatEvent.Invalid when the message cannot be drawn. The view model is held only to read
 * requestNumber and to fetch the fallback text for closed chats; requestNumber is compared with
 * senderId to pick the side of a remote message. Local messages are split by isMedia and by the
 * extension of the local file path. Remote messages are split first by type, then by side, then by
 * isMedia and the attachment extension. Closure3x2 in this package then discards the Invalid
 * results.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import java.io.File
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.domain.feedback.model.ChatBubbleDecoration
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.domain.feedback.model.FeedbackMessageData
import ru.evlarex.domain.feedback.model.FeedbackMessageType
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.dorretro.core.ui.extensions.getStringRes
import ru.evlarex.dorretro.R

internal class FeedbackChatViewModelInitPagerClosure3x1(
    val viewModel: FeedbackChatViewModel,
) : suspend (FeedbackMessageData) -> FeedbackChatEvent {

    override suspend fun invoke(data: FeedbackMessageData): FeedbackChatEvent {
        // With no requestNumber, -1 is compared instead. A message counts as the current user's
        // only when its senderId is non-null and equal to that value: requestNumber 7 with
        // senderId 7 gives true, and senderId null gives false.
        val currentUserId = viewModel.requestNumber ?: -1
        val isCurrentUserMessage = data.senderId != null && data.senderId == currentUserId

        return when {
            // local is checked before type, so a local message never reaches the SYSTEM or CLOSED
            // branches. isMedia is a nullable Boolean, and null yields Invalid here and in both
            // remote branches.
            data.local -> when (data.isMedia) {
                // A local text message gets a fresh decoration, defaults to SENT when no status is
                // stored, and takes requestNumber as its sender. Every local event requires
                // localId to be set.
                false -> FeedbackChatEvent.Local(
                    message = data.message,
                    createdAt = data.createdAt,
                    bubbleDecoration = ChatBubbleDecoration(),
                    localId = data.localId!!,
                    status = data.status ?: LocalStatus.SENT,
                    senderId = viewModel.requestNumber,
                )
                true -> {
                    // Only the last extension of the path decides the type: /cache/photo.jpg
                    // yields jpg, while a missing URI yields an empty path with an empty
                    // extension.
                    val uri = data.localFileUri ?: ""
                    val file = File(uri)
                    val fileType = FileType.fromExtension(file.extension)

                    // Only IMAGE becomes an image event. Every other result of fromExtension
                    // becomes a file event, with the last segment of the path as its filename.
                    if (fileType == FileType.IMAGE) {
                        FeedbackChatEvent.LocalImage(
                            createdAt = data.createdAt,
                            bubbleDecoration = ChatBubbleDecoration(),
                            localId = data.localId!!,
                            status = data.status ?: LocalStatus.SENT,
                            imagePath = data.localFileUri ?: "",
                        )
                    } else {
                        FeedbackChatEvent.LocalFile(
                            createdAt = data.createdAt,
                            bubbleDecoration = ChatBubbleDecoration(),
                            localId = data.localId!!,
                            status = data.status ?: LocalStatus.SENT,
                            localFileUri = data.localFileUri ?: "",
                            localFileSize = data.localFileSize,
                            filename = file.name,
                        )
                    }
                }
                null -> FeedbackChatEvent.Invalid
            }

            else -> when (data.type) {
                // System messages ignore isMedia, sender and decoration, and keep only their text
                // and time.
                FeedbackMessageType.SYSTEM -> {
                    FeedbackChatEvent.System(
                        message = data.message,
                        createdAt = data.createdAt,
                    )
                }

                FeedbackMessageType.CLOSED -> {
                    // Falls back to a string resource when the closing message is blank
                    val message = data.message.orEmpty().takeIf { it.isNotBlank() }
                        ?: viewModel.getStringRes(R.string.feedback_chat_closed)

                    // A closed chat is drawn with the same System event as a system message and
                    // differs only in its text.
                    FeedbackChatEvent.System(
                        message = message,
                        createdAt = data.createdAt,
                    )
                }

                // Every remote event built below requires the server id to be non-null.
                FeedbackMessageType.MESSAGE_SENT -> {
                    val attachment = data.attachment
                    when {
                        !isCurrentUserMessage -> {
                            when (data.isMedia) {
                                // Opponent text events keep any attachment. The user's own text
                                // event drops it and carries senderId instead.
                                false -> FeedbackChatEvent.OpponentRemoteEvent(
                                    message = data.message,
                                    createdAt = data.createdAt,
                                    bubbleDecoration = ChatBubbleDecoration(),
                                    id = data.id!!,
                                    viewed = data.viewed,
                                    attachment = attachment,
                                )
                                // Media without an attachment is Invalid. Otherwise the
                                // attachment's ext picks image or file, and a null ext is treated
                                // as empty.
                                true -> when {
                                    attachment == null -> FeedbackChatEvent.Invalid
                                    FileType.fromExtension(attachment.ext.orEmpty()) == FileType.IMAGE -> FeedbackChatEvent.OpponentRemoteImageEvent(
                                        createdAt = data.createdAt,
                                        bubbleDecoration = ChatBubbleDecoration(),
                                        id = data.id!!,
                                        viewed = data.viewed,
                                        attachment = attachment,
                                    )
                                    // other files
                                    else -> FeedbackChatEvent.OpponentRemoteFileEvent(
                                        createdAt = data.createdAt,
                                        bubbleDecoration = ChatBubbleDecoration(),
                                        id = data.id!!,
                                        viewed = data.viewed,
                                        attachment = attachment,
                                    )
                                }
                                null -> FeedbackChatEvent.Invalid
                            }
                        }

                        else -> { // isCurrentUserMessage
                            when (data.isMedia) {
                                false -> FeedbackChatEvent.UserRemoteMessageEvent(
                                    message = data.message,
                                    createdAt = data.createdAt,
                                    bubbleDecoration = ChatBubbleDecoration(),
                                    id = data.id!!,
                                    viewed = data.viewed,
                                    senderId = data.senderId,
                                )
                                // Follows the same rule as the opponent media branch, but the
                                // user's events also keep senderId.
                                true -> when {
                                    attachment == null -> FeedbackChatEvent.Invalid
                                    FileType.fromExtension(attachment.ext.orEmpty()) == FileType.IMAGE -> FeedbackChatEvent.UserRemoteImageEvent(
                                        createdAt = data.createdAt,
                                        bubbleDecoration = ChatBubbleDecoration(),
                                        id = data.id!!,
                                        viewed = data.viewed,
                                        attachment = attachment,
                                        senderId = data.senderId,
                                    )

                                    else -> FeedbackChatEvent.UserRemoteFileEvent(
                                        createdAt = data.createdAt,
                                        bubbleDecoration = ChatBubbleDecoration(),
                                        id = data.id!!,
                                        viewed = data.viewed,
                                        attachment = attachment,
                                        senderId = data.senderId,
                                    )
                                }
                                null -> FeedbackChatEvent.Invalid
                            }
                        }
                    }
                }
            }
        }
    }
}

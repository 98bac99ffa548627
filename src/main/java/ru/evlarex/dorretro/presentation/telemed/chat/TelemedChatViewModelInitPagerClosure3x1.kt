/*
 * Maps one ConversationEventData into the ChatEvent variant the chat list shows, acting as a
 * suspend function that delegates to a private extension. Events flagged isLocal are classified by
 * their own text and file path, ignoring type. Remote events are split by type into system
 * notices, role-based join notices, operator-joined cards and messages. Messages are then split by
 * whether the sender's userId equals the view model's current user id, and by text versus image or
 * file attachment. Whatever cannot be shown becomes ChatEvent.Invalid.EMPTY, the value
 * TelemedChatViewModelInitPagerClosure3x2 rejects.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import java.io.File
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.domain.telemed.model.ChatBubbleDecoration
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.domain.telemed.model.ConversationEventData
import ru.evlarex.domain.telemed.model.ConversationEventType
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.dorretro.core.ui.extensions.getStringRes
import ru.evlarex.dorretro.R

/**
 * Turns a conversation event into the chat item shown in the list.
 */
internal class TelemedChatViewModelInitPagerClosure3x1(
    private val viewModel: TelemedChatViewModel,
) : suspend (ConversationEventData) -> ChatEvent {

    override suspend fun invoke(eventData: ConversationEventData): ChatEvent = eventData.toChatEvent()

    private fun ConversationEventData.toChatEvent(): ChatEvent {
        // The view model is asked again for every event; with no current user id the fallback -1
        // is compared instead, so no event counts as own unless its userId equals -1.
        val currentUser = viewModel.currentUserId() ?: -1
        // A null userId is never own; ownMessage is read only in the MESSAGE_SENT branch.
        val ownMessage = this.userId != null && this.userId == currentUser

        return when {
            // Local events are classified before type is looked at, so a local event of any type
            // ends up as a local bubble or as EMPTY.
            isLocal -> {
                val localId = localId
                val localText = text.orEmpty()
                // Null and blank paths both become null, so an event with blank text and a path of
                // spaces falls through to Invalid.EMPTY.
                val localFileUri = localFileUri.orEmpty().ifBlank { null }

                when {
                    // Text wins over a file: a local event holding both becomes a text bubble and
                    // the path is ignored. localId must be non-null in all three local branches or
                    // !! throws, and a missing localState shows as SENT.
                    localText.isNotBlank() -> ChatEvent.Local(
                        localId = localId!!,
                        currentUserId = viewModel.currentUserId(),
                        text = localText,
                        status = localState ?: LocalStatus.SENT,
                        createdAt = createdAt,
                        decoration = ChatBubbleDecoration(),
                        parent = parent,
                    )

                    localFileUri != null -> {
                        // Only the path's extension is used, e.g. /cache/photo.jpg passes "jpg" to
                        // the lookup; the file itself is not opened.
                        if (FileType.fromExtension(File(localFileUri).extension) == FileType.IMAGE) {
                            ChatEvent.LocalImage(
                                localId = localId!!,
                                createdAt = createdAt,
                                fileUri = localFileUri,
                                status = localState ?: LocalStatus.SENT,
                                decoration = ChatBubbleDecoration(),
                                medDocFileUUID = medDocFileUUID,
                            )
                        } else {
                            // Every extension the lookup does not map to IMAGE lands here; the
                            // shown name is the last path segment, e.g. report.pdf from
                            // /cache/report.pdf, and localFileSize is passed as is.
                            ChatEvent.LocalFile(
                                localId = localId!!,
                                createdAt = createdAt,
                                fileName = File(localFileUri).name,
                                fileUri = localFileUri,
                                status = localState ?: LocalStatus.SENT,
                                decoration = ChatBubbleDecoration(),
                                medDocFileUUID = medDocFileUUID,
                                fileSize = localFileSize,
                            )
                        }
                    }

                    else -> ChatEvent.Invalid.EMPTY
                }
            }

            else -> when (type) {
                // These types show the server-sent text unchanged, while OPENED builds its text
                // from string resources.
                ConversationEventType.OPERATOR_LEFT,
                ConversationEventType.ASSIGNEE_OPERATOR_LEFT,
                ConversationEventType.SYSTEM,
                ConversationEventType.CLOSED,
                ->
                    ChatEvent.System(text = text, createdAt = createdAt)

                ConversationEventType.OPENED -> {
                    // The join notice follows the author's role; a null author or an unlisted role
                    // gets the generic joined string.
                    when (author?.role) {
                        ConversationRole.DOCTOR ->
                            ChatEvent.System(text = viewModel.getStringRes(R.string.telemed_chat_system_doctor_joined), createdAt = createdAt)

                        ConversationRole.CONCIERGE ->
                            ChatEvent.System(text = viewModel.getStringRes(R.string.telemed_chat_system_concierge_joined), createdAt = createdAt)

                        ConversationRole.PATIENT ->
                            ChatEvent.System(text = viewModel.getStringRes(R.string.telemed_chat_system_patient_joined), createdAt = createdAt)

                        ConversationRole.UNKNOWN ->
                            ChatEvent.System(text = viewModel.getStringRes(R.string.telemed_chat_system_unknown_joined), createdAt = createdAt)

                        else ->
                            ChatEvent.System(text = viewModel.getStringRes(R.string.telemed_chat_system_joined), createdAt = createdAt)
                    }
                }

                ConversationEventType.OPERATOR_JOINED -> {
                    // The local copy lets the null check smart-cast author for the reads below.
                    val author = author
                    // Operator-joined cards exist only for doctor or concierge authors; any other
                    // case is dropped as EMPTY.
                    if (author == null || !author.role.isDoctorOrConcierge) {
                        ChatEvent.Invalid.EMPTY
                    } else {
                        // isDoctor is false for a concierge, and a missing avatar becomes an empty
                        // string.
                        ChatEvent.OperatorJoinedEvent(
                            text = text,
                            createdAt = createdAt,
                            isDoctor = author.role == ConversationRole.DOCTOR,
                            doctorId = author.id,
                            doctorName = author.name,
                            doctorSpeciality = author.speciality?.name,
                            doctorAvatar = author.avatar.orEmpty(),
                        )
                    }
                }

                ConversationEventType.MESSAGE_SENT -> {
                    // Copied to a local so the null checks below smart-cast it before
                    // attachment.ext is read.
                    val attachment = attachment
                    when {
                        // Own messages become user bubbles; everything else, including a null
                        // userId, becomes an opponent bubble carrying the author.
                        ownMessage -> {
                            when {
                                // Non-blank text wins over an attachment, and id must be non-null
                                // for every message that yields a bubble or !! throws.
                                !text.isNullOrBlank() -> {
                                    // isParentByUser compares the replied-to message's userId with
                                    // the current user id, and isOriginalMessage is false whenever
                                    // templateCode is set; viewed is passed as isActive.
                                    ChatEvent.UserRemoteMessageEvent(
                                        id = id!!,
                                        userName = author?.name.orEmpty(),
                                        text = text.orEmpty(),
                                        userId = this.userId,
                                        createdAt = createdAt,
                                        isParentByUser = viewModel.currentUserId() == parent?.userId,
                                        parent = this.parent,
                                        decoration = ChatBubbleDecoration(),
                                        isEdited = this.isEdited,
                                        isActive = this.viewed,
                                        isOriginalMessage = templateCode == null,
                                    )
                                }

                                attachment != null -> {
                                    // Image versus file is chosen from attachment.ext through the
                                    // same FileType lookup used for local paths.
                                    if (FileType.fromExtension(attachment.ext) == FileType.IMAGE) {
                                        ChatEvent.UserRemoteImageEvent(
                                            id = id!!,
                                            attachment = attachment,
                                            createdAt = createdAt,
                                            decoration = ChatBubbleDecoration(),
                                            userId = this.userId,
                                            isActive = this.viewed,
                                        )
                                    } else {
                                        ChatEvent.UserRemoteFileEvent(
                                            id = id!!,
                                            attachment = attachment,
                                            createdAt = createdAt,
                                            decoration = ChatBubbleDecoration(),
                                            userId = this.userId,
                                            isActive = this.viewed,
                                        )
                                    }
                                }

                                else -> ChatEvent.Invalid.EMPTY
                            }
                        }

                        else -> {
                            when {
                                !text.isNullOrBlank() -> {
                                    // Unlike the own text bubble, which takes only the author's
                                    // name, this one carries the whole author object and the
                                    // event's attachment, and viewed goes to isViewable.
                                    ChatEvent.OpponentRemoteEvent(
                                        id = id!!,
                                        author = author,
                                        text = text.orEmpty(),
                                        userId = this.userId,
                                        createdAt = createdAt,
                                        isParentByUser = viewModel.currentUserId() == parent?.userId,
                                        parent = this.parent,
                                        attachment = this.attachment,
                                        decoration = ChatBubbleDecoration(),
                                        isViewable = this.viewed,
                                        isOriginalMessage = templateCode == null,
                                    )
                                }

                                // Attachment-only opponent messages follow the same image-or-file
                                // split as own ones.
                                attachment != null -> {
                                    if (FileType.fromExtension(attachment.ext) == FileType.IMAGE) {
                                        ChatEvent.OpponentRemoteImageEvent(
                                            id = id!!,
                                            author = author,
                                            attachment = attachment,
                                            createdAt = createdAt,
                                            decoration = ChatBubbleDecoration(),
                                            userId = this.userId,
                                            isViewable = this.viewed,
                                        )
                                    } else {
                                        ChatEvent.OpponentRemoteFileEvent(
                                            id = id!!,
                                            author = author,
                                            attachment = attachment,
                                            createdAt = createdAt,
                                            decoration = ChatBubbleDecoration(),
                                            userId = this.userId,
                                            isViewable = this.viewed,
                                        )
                                    }
                                }

                                else -> ChatEvent.Invalid.EMPTY
                            }
                        }
                    }
                }
            }
        }
    }
}

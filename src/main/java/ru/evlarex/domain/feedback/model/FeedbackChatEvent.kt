/*
 * Models each item the support chat list draws: date headers, system notes, messages still being
 * sent, and messages from support or the user that the backend has. Bubble items implement
 * ChatBubble and keep their decoration in bubbleDecoration, which withDecoration replaces by
 * returning a copy. File and image messages being sent also implement LocalAttachmentEvent.
 * Support messages implement OpponentViewableEvent, and the user's received messages implement
 * UserRemoteEvent. Because these are data classes, decoration takes part in equality, so a
 * redecorated item compares unequal to its old copy.
 */
package ru.evlarex.domain.feedback.model

import java.time.ZonedDateTime
import ru.evlarex.domain.telemed.model.LocalStatus

/**
 * An item of the support chat as the screen draws it.
 */
sealed class FeedbackChatEvent {

    /**
     * The date written above the messages of one day.
     */
    data class DateHeader(val text: String?) : FeedbackChatEvent()

    /**
     * A message whose data cannot be shown; it is drawn as nothing.
     */
    data object Invalid : FeedbackChatEvent()

    /**
     * A system note has no decoration; it does not implement ChatBubble.
     */
    data class System(
        val message: String?,
        val createdAt: ZonedDateTime?,
    ) : FeedbackChatEvent()

    /**
     * A file message the user is sending; [localId] identifies it until the backend has it.
     */
    sealed interface LocalAttachmentEvent {
        val localId: Int
        val status: LocalStatus
    }

    /**
     * A text message being sent. It has localId and status but is not a LocalAttachmentEvent, so
     * code that handles attachments through that interface skips it.
     */
    data class Local(
        val message: String?,
        val createdAt: ZonedDateTime?,
        val bubbleDecoration: ChatBubbleDecoration?,
        val localId: Int,
        val status: LocalStatus,
        val senderId: Int?,
    ) : FeedbackChatEvent(), ChatBubble {
        override val decoration: ChatBubbleDecoration? get() = bubbleDecoration
        /**
         * Returns a new instance with only the decoration changed. The receiver stays as it was,
         * so callers must use the returned item.
         */
        override fun withDecoration(decoration: ChatBubbleDecoration) = copy(bubbleDecoration = decoration)
    }

    /**
     * imagePath points to the local image being sent; createdAt may be null.
     */
    data class LocalImage(
        val createdAt: ZonedDateTime?,
        val bubbleDecoration: ChatBubbleDecoration?,
        override val localId: Int,
        override val status: LocalStatus,
        val imagePath: String,
    ) : FeedbackChatEvent(), ChatBubble, LocalAttachmentEvent {
        override val decoration: ChatBubbleDecoration? get() = bubbleDecoration
        override fun withDecoration(decoration: ChatBubbleDecoration) = copy(bubbleDecoration = decoration)
    }

    /**
     * localFileUri and filename describe the file on the device; localFileSize may be null.
     */
    data class LocalFile(
        val createdAt: ZonedDateTime?,
        val bubbleDecoration: ChatBubbleDecoration?,
        override val localId: Int,
        override val status: LocalStatus,
        val localFileUri: String,
        val localFileSize: Long?,
        val filename: String,
    ) : FeedbackChatEvent(), ChatBubble, LocalAttachmentEvent {
        override val decoration: ChatBubbleDecoration? get() = bubbleDecoration
        override fun withDecoration(decoration: ChatBubbleDecoration) = copy(bubbleDecoration = decoration)
    }

    /**
     * Unlike the image and file variants, attachment is nullable here, so a text message from
     * support may carry none.
     */
    data class OpponentRemoteEvent(
        val message: String?,
        val createdAt: ZonedDateTime?,
        val bubbleDecoration: ChatBubbleDecoration?,
        override val id: Int,
        override val viewed: Boolean,
        val attachment: FeedbackMessageAttachment?,
    ) : FeedbackChatEvent(), ChatBubble, OpponentViewableEvent {
        override val decoration: ChatBubbleDecoration? get() = bubbleDecoration
        override fun withDecoration(decoration: ChatBubbleDecoration) = copy(bubbleDecoration = decoration)
    }

    data class OpponentRemoteImageEvent(
        val createdAt: ZonedDateTime?,
        val bubbleDecoration: ChatBubbleDecoration?,
        override val id: Int,
        override val viewed: Boolean,
        val attachment: FeedbackMessageAttachment,
    ) : FeedbackChatEvent(), ChatBubble, OpponentViewableEvent {
        override val decoration: ChatBubbleDecoration? get() = bubbleDecoration
        override fun withDecoration(decoration: ChatBubbleDecoration) = copy(bubbleDecoration = decoration)
    }

    data class OpponentRemoteFileEvent(
        val createdAt: ZonedDateTime?,
        val bubbleDecoration: ChatBubbleDecoration?,
        override val id: Int,
        override val viewed: Boolean,
        val attachment: FeedbackMessageAttachment,
    ) : FeedbackChatEvent(), ChatBubble, OpponentViewableEvent {
        override val decoration: ChatBubbleDecoration? get() = bubbleDecoration
        override fun withDecoration(decoration: ChatBubbleDecoration) = copy(bubbleDecoration = decoration)
    }

    /**
     * viewed here is a plain field. This class does not implement OpponentViewableEvent, so
     * isViewableByOpponent is not available on it.
     */
    data class UserRemoteMessageEvent(
        val message: String?,
        val createdAt: ZonedDateTime?,
        val bubbleDecoration: ChatBubbleDecoration?,
        override val id: Int,
        val viewed: Boolean,
        override val senderId: Int?,
    ) : FeedbackChatEvent(), ChatBubble, UserRemoteEvent {
        override val decoration: ChatBubbleDecoration? get() = bubbleDecoration
        override fun withDecoration(decoration: ChatBubbleDecoration) = copy(bubbleDecoration = decoration)
    }

    /**
     * The three user variants differ only in payload: text in UserRemoteMessageEvent, and a
     * non-null attachment in the image and file ones.
     */
    data class UserRemoteImageEvent(
        val createdAt: ZonedDateTime?,
        val bubbleDecoration: ChatBubbleDecoration?,
        override val id: Int,
        val viewed: Boolean,
        val attachment: FeedbackMessageAttachment,
        override val senderId: Int?,
    ) : FeedbackChatEvent(), ChatBubble, UserRemoteEvent {
        override val decoration: ChatBubbleDecoration? get() = bubbleDecoration
        override fun withDecoration(decoration: ChatBubbleDecoration) = copy(bubbleDecoration = decoration)
    }

    data class UserRemoteFileEvent(
        val createdAt: ZonedDateTime?,
        val bubbleDecoration: ChatBubbleDecoration?,
        override val id: Int,
        val viewed: Boolean,
        val attachment: FeedbackMessageAttachment,
        override val senderId: Int?,
    ) : FeedbackChatEvent(), ChatBubble, UserRemoteEvent {
        override val decoration: ChatBubbleDecoration? get() = bubbleDecoration
        override fun withDecoration(decoration: ChatBubbleDecoration) = copy(bubbleDecoration = decoration)
    }
}

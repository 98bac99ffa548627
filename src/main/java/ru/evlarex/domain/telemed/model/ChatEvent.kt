/*
 * Models each row a chat timeline can hold as a subclass of the abstract ChatEvent: date headers,
 * locally created messages, images and files, operator-joined and system notices, invalid
 * placeholders, and remote events from the user side or the opponent side. Each subclass either
 * redeclares text and createdAt with override val or forwards them to the base constructor. The
 * bubble-shaped subclasses also implement ChatBubble, and each of their withDecoration methods
 * returns a fresh copy that differs only in decoration. Every property is a read-only val, so a
 * decoration change always goes through withDecoration. Most classes hand-write equals, hashCode
 * and toString over their constructor fields, while Local, OperatorJoinedEvent and System use
 * data-class generation and Invalid keeps reference equality.
 */
package ru.evlarex.domain.telemed.model

import java.time.ZonedDateTime

/**
 * Base of every chat row. Both properties are open and default to null, so a subclass that passes
 * only text, as DateHeader does, leaves createdAt null. Subclasses that redeclare them with
 * override val read their own copies, while Invalid keeps its values only in these base
 * properties.
 */
public abstract class ChatEvent(
    public open val text: String? = null,
    public open val createdAt: ZonedDateTime? = null,
) {
    /**
     * Divider row with no timestamp: createdAt is never passed, so it stays null, and text alone
     * carries the content.
     */
    public class DateHeader(
        override val text: String?,
    ) : ChatEvent(text = text) {
        /**
         * Equality and hashing depend on text only, so two headers with the same text are equal. A
         * null text hashes to 0 through Kotlin's nullable hashCode extension.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is DateHeader -> false
            text != other.text -> false
            else -> true
        }

        override fun hashCode(): Int = text.hashCode()

        override fun toString(): String = "DateHeader(text=$text)"
    }

    /**
     * Image bubble built from a local fileUri and tracked by localId and status. Its text is
     * always null, and medDocFileUUID is optional.
     */
    @Suppress("EqualsOrHashCode")
    public class LocalImage(
        override val createdAt: ZonedDateTime?,
        override val decoration: ChatBubbleDecoration,
        public val localId: Int,
        public val status: LocalStatus,
        public val fileUri: String,
        public val medDocFileUUID: String?,
    ) : ChatEvent(text = null, createdAt = createdAt), ChatBubble {

        /**
         * Builds a new LocalImage with every field copied and only decoration replaced. This
         * instance stays unchanged, so callers must use the returned value.
         */
        override fun withDecoration(decoration: ChatBubbleDecoration): ChatEvent {
            return LocalImage(
                decoration = decoration,
                createdAt = createdAt,
                localId = localId,
                status = status,
                fileUri = fileUri,
                medDocFileUUID = medDocFileUUID
            )
        }

        /**
         * Compares all six constructor properties in declaration order and returns false at the
         * first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is LocalImage -> false
                createdAt != other.createdAt -> false
                decoration != other.decoration -> false
                localId != other.localId -> false
                status != other.status -> false
                fileUri != other.fileUri -> false
                medDocFileUUID != other.medDocFileUUID -> false
                else -> true
            }
        }

        /**
         * Combines the same six fields as equals with the multiply-by-31 scheme, so equal
         * instances hash alike. Nullable createdAt and medDocFileUUID add 0 when null, and localId
         * is added as its raw int value. For example, a running value of 2 followed by localId 5
         * gives 31 * 2 + 5 = 67.
         */
        override fun hashCode(): Int {
            var result = createdAt.hashCode()
            result = 31 * result + decoration.hashCode()
            result = 31 * result + localId
            result = 31 * result + status.hashCode()
            result = 31 * result + fileUri.hashCode()
            result = 31 * result + medDocFileUUID.hashCode()
            return result
        }

        /**
         * Prints every field in constructor order under the class name.
         */
        override fun toString(): String {
            return "LocalImage(" +
                "createdAt=$createdAt, decoration=$decoration, localId=$localId, status=$status, fileUri=$fileUri, medDocFileUUID=$medDocFileUUID" +
                ")"
        }


    }

    /**
     * File counterpart of LocalImage with the same identity fields plus a required fileName and an
     * optional fileSize.
     */
    @Suppress("EqualsOrHashCode")
    public class LocalFile(
        override val createdAt: ZonedDateTime?,
        override val decoration: ChatBubbleDecoration,
        public val localId: Int,
        public val status: LocalStatus,
        public val fileUri: String,
        public val medDocFileUUID: String?,
        public val fileSize: Long?,
        public val fileName: String,
    ) : ChatEvent(text = null, createdAt = createdAt), ChatBubble {

        /**
         * Copies all eight fields into a new LocalFile, replacing only decoration.
         */
        override fun withDecoration(decoration: ChatBubbleDecoration): ChatEvent {
            return LocalFile(
                createdAt = createdAt,
                decoration = decoration,
                localId = localId,
                status = status,
                fileUri = fileUri,
                medDocFileUUID = medDocFileUUID,
                fileSize = fileSize,
                fileName = fileName,
            )
        }

        /**
         * Compares all eight properties. A null fileSize equals only another null fileSize.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is LocalFile -> false
                createdAt != other.createdAt -> false
                decoration != other.decoration -> false
                localId != other.localId -> false
                status != other.status -> false
                fileUri != other.fileUri -> false
                medDocFileUUID != other.medDocFileUUID -> false
                fileSize != other.fileSize -> false
                fileName != other.fileName -> false
                else -> true
            }
        }

        /**
         * Hashes the eight fields in the same order as equals. A null fileSize or medDocFileUUID
         * adds 0 at its step, so the hash stays consistent with equals.
         */
        override fun hashCode(): Int {
            var result = createdAt.hashCode()
            result = 31 * result + decoration.hashCode()
            result = 31 * result + localId
            result = 31 * result + status.hashCode()
            result = 31 * result + fileUri.hashCode()
            result = 31 * result + medDocFileUUID.hashCode()
            result = 31 * result + fileSize.hashCode()
            result = 31 * result + fileName.hashCode()
            return result
        }

        override fun toString(): String {
            return "LocalFile(" +
                "createdAt=$createdAt, decoration=$decoration, localId=$localId, status=$status, fileUri=$fileUri, medDocFileUUID=$medDocFileUUID, fileSize=$fileSize, " +
                "fileName=$fileName" +
                ")"
        }


    }

    /**
     * Locally composed text message that may reference a parent event. As a data class, its
     * equals, hashCode, toString and copy are generated over all seven constructor properties.
     */
    public data class Local(
        override val text: String?,
        override val createdAt: ZonedDateTime?,
        override val decoration: ChatBubbleDecoration,
        public val localId: Int,
        public val status: LocalStatus,
        public val parent: ConversationEventParent?,
        public val currentUserId: Int?,
    ) : ChatEvent(text = text, createdAt = createdAt), ChatBubble {
    
        /**
         * Rebuilds the message with a new decoration and the other six fields unchanged. The
         * effect is the same as copy(decoration = decoration).
         */
        override fun withDecoration(decoration: ChatBubbleDecoration): ChatEvent {
            return Local(
                text = text,
                createdAt = createdAt,
                decoration = decoration,
                localId = localId,
                status = status,
                parent = parent,
                currentUserId = currentUserId
            )
        }
    }

    /**
     * Notice that an operator joined. It is not a ChatBubble, so it has no decoration. isDoctor
     * and doctorAvatar are required, while doctorId, doctorName and doctorSpeciality may be null.
     */
    public data class OperatorJoinedEvent(
        override val text: String?,
        override val createdAt: ZonedDateTime?,
        public val isDoctor: Boolean,
        public val doctorId: Int?,
        public val doctorName: String?,
        public val doctorSpeciality: String?,
        public val doctorAvatar: String,
    ) : ChatEvent(text = text, createdAt = createdAt)

    /**
     * Plain system message with only text and timestamp. Data-class equality compares both.
     */
    public data class System(
        override val text: String?,
        override val createdAt: ZonedDateTime?,
    ) : ChatEvent(text = text, createdAt = createdAt)

    /**
     * Placeholder event. Its parameters are not redeclared as properties, so the values live only
     * in the base ChatEvent. With no equals override, two Invalid instances are equal only when
     * they are the same object.
     */
    public class Invalid(
        text: String?,
        createdAt: ZonedDateTime?,
    ) : ChatEvent(text = text, createdAt = createdAt) {

        public companion object {

            /**
             * Shared instance with null text and a null timestamp. Because equality is by
             * reference, comparing an event with EMPTY using == is true only for this exact
             * object.
             */
            public val EMPTY: Invalid = Invalid(
                text = null,
                createdAt = null
            )
        }
    }

    /**
     * Remote text message tied to userName and userId. It exposes id and isActive through
     * UserRemoteEvent and may reference a parent. isParentByUser, isEdited and isOriginalMessage
     * are stored exactly as given.
     */
    @Suppress("EqualsOrHashCode")
    public class UserRemoteMessageEvent(
        override val text: String?,
        override val createdAt: ZonedDateTime?,
        override val decoration: ChatBubbleDecoration,
        override val id: Int,
        public override val isActive: Boolean,
        public val parent: ConversationEventParent?,
        public val userName: String,
        public val userId: Int?,
        public val isParentByUser: Boolean,
        public val isEdited: Boolean,
        public val isOriginalMessage: Boolean,
    ) : ChatEvent(text = text, createdAt = createdAt), ChatBubble, UserRemoteEvent {

        /**
         * Returns a new event with the ten other fields copied and decoration replaced.
         */
        override fun withDecoration(decoration: ChatBubbleDecoration): ChatEvent {
            return UserRemoteMessageEvent(
                text = text,
                createdAt = createdAt,
                decoration = decoration,
                id = id,
                isActive = isActive,
                parent = parent,
                userName = userName,
                userId = userId,
                isParentByUser = isParentByUser,
                isEdited = isEdited,
                isOriginalMessage = isOriginalMessage,
            )
        }

        /**
         * Compares all eleven properties. Unlike OpponentRemoteEvent, a change in isActive,
         * isEdited or isOriginalMessage makes two instances unequal.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is UserRemoteMessageEvent -> false
                text != other.text -> false
                createdAt != other.createdAt -> false
                decoration != other.decoration -> false
                id != other.id -> false
                isActive != other.isActive -> false
                parent != other.parent -> false
                userName != other.userName -> false
                userId != other.userId -> false
                isParentByUser != other.isParentByUser -> false
                isEdited != other.isEdited -> false
                isOriginalMessage != other.isOriginalMessage -> false
                else -> true
            }
        }

        /**
         * Folds all eleven fields with factor 31, matching equals. Booleans add 1231 for true and
         * 1237 for false via Boolean.hashCode, and nullable text, parent and userId add 0 when
         * null.
         */
        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + decoration.hashCode()
            result = 31 * result + id
            result = 31 * result + isActive.hashCode()
            result = 31 * result + parent.hashCode()
            result = 31 * result + userName.hashCode()
            result = 31 * result + userId.hashCode()
            result = 31 * result + isParentByUser.hashCode()
            result = 31 * result + isEdited.hashCode()
            result = 31 * result + isOriginalMessage.hashCode()
            return result
        }

        /**
         * The label viewed shows isActive; the other labels match their property names.
         */
        override fun toString(): String {
            return "UserRemoteMessageEvent(" +
                "text=$text, createdAt=$createdAt, decoration=$decoration, id=$id, viewed=$isActive, parent=$parent, " +
                "userName=$userName, userId=$userId, " +
                "isParentByUser=$isParentByUser, isEdited=$isEdited, isOriginalMessage=$isOriginalMessage" +
                ")"
        }
    }

    /**
     * Remote image on the user side. Its text is always null, and the image comes from the
     * required attachment.
     */
    @Suppress("EqualsOrHashCode")
    public class UserRemoteImageEvent(

        override val createdAt: ZonedDateTime?,
        override val decoration: ChatBubbleDecoration,
        override val id: Int,
        public override val isActive: Boolean,
        public val attachment: ConversationAttachment,
        public val userId: Int?,

        ) : ChatEvent(text = null, createdAt = createdAt), ChatBubble, UserRemoteEvent {

        /**
         * Copies the five non-decoration fields into a new instance.
         */
        override fun withDecoration(decoration: ChatBubbleDecoration): ChatEvent {
            return UserRemoteImageEvent(
                createdAt = createdAt,
                decoration = decoration,
                id = id,
                isActive = isActive,
                attachment = attachment,
                userId = userId
            )
        }

        /**
         * Equality uses all six properties, including isActive.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is UserRemoteImageEvent -> false
                createdAt != other.createdAt -> false
                decoration != other.decoration -> false
                id != other.id -> false
                isActive != other.isActive -> false
                attachment != other.attachment -> false
                userId != other.userId -> false
                else -> true
            }
        }

        /**
         * Hashes the same six fields in the same order as equals; userId adds 0 when null.
         */
        override fun hashCode(): Int {
            var result = createdAt.hashCode()
            result = 31 * result + decoration.hashCode()
            result = 31 * result + id
            result = 31 * result + isActive.hashCode()
            result = 31 * result + attachment.hashCode()
            result = 31 * result + userId.hashCode()
            return result
        }

        /**
         * Prints isActive under the label viewed.
         */
        override fun toString(): String {
            return "UserRemoteImageEvent(" +
                "createdAt=$createdAt, decoration=$decoration, id=$id, viewed=$isActive, " +
                "attachment=$attachment, userId=$userId" +
                ")"
        }


    }

    /**
     * Same shape as UserRemoteImageEvent but a distinct class. Because equals requires this exact
     * type, an image event and a file event with identical fields are never equal.
     */
    @Suppress("EqualsOrHashCode")
    public class UserRemoteFileEvent(
        override val createdAt: ZonedDateTime?,
        override val decoration: ChatBubbleDecoration,
        override val id: Int,
        public override val isActive: Boolean,
        public val attachment: ConversationAttachment,
        public val userId: Int?,
    ) : ChatEvent(text = null, createdAt = createdAt), ChatBubble, UserRemoteEvent {

        /**
         * Returns a copy with only decoration replaced.
         */
        override fun withDecoration(decoration: ChatBubbleDecoration): ChatEvent {
            return UserRemoteFileEvent(
                createdAt = createdAt,
                decoration = decoration,
                id = id,
                isActive = isActive,
                attachment = attachment,
                userId = userId
            )
        }

        /**
         * Compares all six properties in order and returns false at the first one that differs.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is UserRemoteFileEvent -> false
                createdAt != other.createdAt -> false
                decoration != other.decoration -> false
                id != other.id -> false
                isActive != other.isActive -> false
                attachment != other.attachment -> false
                userId != other.userId -> false
                else -> true
            }
        }

        /**
         * Uses the same six-field formula as UserRemoteImageEvent. Equal field values in both
         * classes therefore give equal hashes, even though the objects are not equal.
         */
        override fun hashCode(): Int {
            var result = createdAt.hashCode()
            result = 31 * result + decoration.hashCode()
            result = 31 * result + id
            result = 31 * result + isActive.hashCode()
            result = 31 * result + attachment.hashCode()
            result = 31 * result + userId.hashCode()
            return result
        }

        /**
         * Prints the same fields as UserRemoteImageEvent on a single line, under this class name.
         */
        override fun toString(): String {
            return "UserRemoteFileEvent(" + "createdAt=$createdAt, decoration=$decoration, id=$id, viewed=$isActive, attachment=$attachment, userId=$userId" + ")"
        }


    }

    /**
     * Text or attachment event from the other side of the chat. It exposes id, author and
     * isViewable through OpponentViewableEvent, and both parent and attachment are optional.
     */
    @Suppress("EqualsOrHashCode")
    public class OpponentRemoteEvent(
        override val text: String?,
        override val createdAt: ZonedDateTime?,
        override val decoration: ChatBubbleDecoration,
        override val id: Int,
        public override val author: ConversationEventAuthor?,
        override val isViewable: Boolean,
        public val parent: ConversationEventParent?,
        public val attachment: ConversationAttachment?,
        public val userId: Int?,
        public val isParentByUser: Boolean,
        public val isOriginalMessage: Boolean

    ) : ChatEvent(text = text, createdAt = createdAt), ChatBubble, OpponentViewableEvent {
        /**
         * Builds a new instance with decoration replaced and all ten other fields carried over,
         * including isViewable and isOriginalMessage.
         */
        override fun withDecoration(decoration: ChatBubbleDecoration): ChatEvent {
            return OpponentRemoteEvent(
                text = text,
                createdAt = createdAt,
                decoration = decoration,
                id = id,
                author = author,
                isViewable = isViewable,
                parent = parent,
                attachment = attachment,
                userId = userId,
                isParentByUser = isParentByUser,
                isOriginalMessage = isOriginalMessage
            )

        }

        /**
         * Compares nine fields and skips isViewable and isOriginalMessage. Two events that differ
         * only in those flags are equal and, through hashCode, hash alike.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                // Requires the exact runtime class instead of an is-check. For this final class,
                // both checks accept the same objects, and a null argument is rejected here.
                other == null || this::class.java != other::class.java -> false
                // The cast here also smart-casts other for the remaining branches, so they can
                // read its fields without another cast.
                text != (other as OpponentRemoteEvent).text -> false
                createdAt != other.createdAt -> false
                decoration != other.decoration -> false
                id != other.id -> false
                author != other.author -> false
                parent != other.parent -> false
                attachment != other.attachment -> false
                userId != other.userId -> false
                isParentByUser != other.isParentByUser -> false
                else -> true
            }
        }

        /**
         * Hashes the same nine fields as equals and leaves out isViewable and isOriginalMessage. A
         * null author, parent or attachment adds 0, and userId adds its own value or 0. For
         * example, with a running value of 1 and userId 7, the step gives 31 * 1 + 7 = 38.
         */
        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + decoration.hashCode()
            result = 31 * result + id
            result = 31 * result + (author?.hashCode() ?: 0)
            result = 31 * result + (parent?.hashCode() ?: 0)
            result = 31 * result + (attachment?.hashCode() ?: 0)
            result = 31 * result + (userId ?: 0)
            result = 31 * result + isParentByUser.hashCode()
            return result
        }

        /**
         * Unlike equals, the output includes both isViewable, printed as viewed, and
         * isOriginalMessage.
         */
        override fun toString(): String {
            return "OpponentRemoteEvent(" +
                "text=$text, createdAt=$createdAt, decoration=$decoration, id=$id, " +
                "author=$author, viewed=$isViewable, parent=$parent, attachment=$attachment, userId=$userId, " +
                "isParentByUser=$isParentByUser, isOriginalMessage=$isOriginalMessage" +
                ")"
        }
    }

    /**
     * Image from the opponent side. Its text is always null, and attachment is required.
     */
    @Suppress("EqualsOrHashCode")
    public class OpponentRemoteImageEvent(

        override val createdAt: ZonedDateTime?,
        override val decoration: ChatBubbleDecoration,
        override val id: Int,
        override val author: ConversationEventAuthor?,
        public override val isViewable: Boolean,
        public val attachment: ConversationAttachment,
        public val userId: Int?,
    ) : ChatEvent(text = null, createdAt = createdAt), ChatBubble, OpponentViewableEvent {
        /**
         * Copies six fields, including isViewable, into a new instance with the given decoration.
         */
        override fun withDecoration(decoration: ChatBubbleDecoration): ChatEvent {
            return OpponentRemoteImageEvent(
                createdAt = createdAt,
                decoration = decoration,
                id = id,
                author = author,
                isViewable = isViewable,
                attachment = attachment,
                userId = userId
            )
        }

        /**
         * Checks six of the seven properties. isViewable is not compared, so a change in it alone
         * leaves the instances equal.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other == null || this::class.java != other::class.java -> false
                // The cast smart-casts other, letting the later branches read its fields directly.
                createdAt != (other as OpponentRemoteImageEvent).createdAt -> false
                decoration != other.decoration -> false
                id != other.id -> false
                author != other.author -> false
                attachment != other.attachment -> false
                userId != other.userId -> false
                else -> true
            }
        }

        /**
         * The hash covers the same six fields as equals, without isViewable. A null author or
         * userId adds 0.
         */
        override fun hashCode(): Int {
            var result = createdAt.hashCode()
            result = 31 * result + decoration.hashCode()
            result = 31 * result + id
            result = 31 * result + (author?.hashCode() ?: 0)
            result = 31 * result + attachment.hashCode()
            result = 31 * result + (userId ?: 0)
            return result
        }

        /**
         * Includes isViewable, printed as viewed, although equality ignores it.
         */
        override fun toString(): String {
            return "OpponentRemoteImageEvent(" +
                "createdAt=$createdAt," +
                " decoration=$decoration," +
                " id=$id, " +
                "author=$author, " +
                "viewed=$isViewable," +
                " attachment=$attachment," +
                " userId=$userId)"
        }


    }

    /**
     * File counterpart of OpponentRemoteImageEvent, with an identical shape and the same equality
     * rules but a separate class.
     */
    @Suppress("EqualsOrHashCode")
    public class OpponentRemoteFileEvent(

        override val createdAt: ZonedDateTime?,
        override val decoration: ChatBubbleDecoration,
        override val id: Int,
        override val author: ConversationEventAuthor?,
        public override val isViewable: Boolean,
        public val attachment: ConversationAttachment,
        public val userId: Int?,
    ) : ChatEvent(text = null, createdAt = createdAt), ChatBubble, OpponentViewableEvent {
        /**
         * Returns a copy with only decoration replaced.
         */
        override fun withDecoration(decoration: ChatBubbleDecoration): ChatEvent {
            return OpponentRemoteFileEvent(
                createdAt = createdAt,
                decoration = decoration,
                id = id,
                author = author,
                isViewable = isViewable,
                attachment = attachment,
                userId = userId
            )
        }

        /**
         * Requires an exact class match, then compares the same six fields, leaving out
         * isViewable.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other == null || this::class.java != other::class.java -> false
                createdAt != (other as OpponentRemoteFileEvent).createdAt -> false
                decoration != other.decoration -> false
                id != other.id -> false
                author != other.author -> false
                attachment != other.attachment -> false
                userId != other.userId -> false
                else -> true
            }
        }

        /**
         * Uses the same formula as OpponentRemoteImageEvent. Instances of the two classes with
         * equal fields therefore hash alike, although equals keeps them apart.
         */
        override fun hashCode(): Int {
            var result = createdAt.hashCode()
            result = 31 * result + decoration.hashCode()
            result = 31 * result + id
            result = 31 * result + (author?.hashCode() ?: 0)
            result = 31 * result + attachment.hashCode()
            result = 31 * result + (userId ?: 0)
            return result
        }

        /**
         * Prints every field, with isViewable shown as viewed.
         */
        override fun toString(): String {
            return "OpponentRemoteFileEvent(" +
                "createdAt=$createdAt," +
                " decoration=$decoration," +
                " id=$id," +
                " author=$author, " +
                "viewed=$isViewable," +
                " attachment=$attachment," + " userId=$userId)"
        }


    }

}

package ru.evlarex.domain.socket

import ru.evlarex.domain.feedback.model.FeedbackMessage
import ru.evlarex.domain.telemed.model.ConversationEvent
import ru.evlarex.domain.telemed.model.ConversationPatient

/**
 * Reads and writes the JSON payloads of socket events.
 */
interface SocketEventConverter {
    /**
     * The payload of a client event sent by user [userId] writing as [patient].
     */
    fun formatPatientEvent(userId: Int, patient: ConversationPatient?): String

    /**
     * The count of an unread messages event, null when the payload cannot be read.
     */
    fun parseUserId(data: String): Int?
    fun parseFeedbackMessage(data: String): FeedbackMessage?
    fun parseConversationEvent(data: String): ConversationEvent?

    /**
     * The id of the user who sent a client event, null when the payload cannot be read.
     */
    fun parseEventId(data: String): Int?
}

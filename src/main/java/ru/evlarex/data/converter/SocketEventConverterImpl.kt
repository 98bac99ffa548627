/*
 * Translates between socket messages and app models with Gson: one method writes the outgoing user
 * event as JSON, and the parse methods read incoming JSON strings. Each parse method catches any
 * exception and returns null, and also returns null when parsing yields no object.
 */
package ru.evlarex.data.converter

import com.google.gson.Gson
import ru.evlarex.data.net.feedback.model.FeedbackMessageDto
import ru.evlarex.data.net.feedback.toFeedbackMessage
import ru.evlarex.data.net.telemed.model.ConversationEventDto
import ru.evlarex.data.net.telemed.model.SocketClientEventInfo
import ru.evlarex.data.net.telemed.model.SocketUser
import ru.evlarex.data.net.telemed.model.UnreadMessagesCountDto
import ru.evlarex.data.net.telemed.toConversationEvent
import ru.evlarex.domain.feedback.model.FeedbackMessage
import ru.evlarex.domain.socket.SocketEventConverter
import ru.evlarex.domain.telemed.model.ConversationEvent
import ru.evlarex.domain.telemed.model.ConversationPatient

class SocketEventConverterImpl(
    private val gson: Gson
) : SocketEventConverter {

    /**
     * A null patient still produces an event carrying the user id; only the name is null.
     */
    override fun formatPatientEvent(userId: Int, patient: ConversationPatient?): String {
        val eventDto = SocketClientEventInfo(
            user = SocketUser(
                id = userId,
                name = patient?.name
            )
        )
        return gson.toJson(eventDto)
    }

    /**
     * Reads the count field of the parsed UnreadMessagesCountDto; malformed or empty input gives
     * null.
     */
    override fun parseUserId(data: String): Int? =
        try {
            gson.fromJson(data, UnreadMessagesCountDto::class.java)?.count
        } catch (e: Exception) {
            null
        }

    /**
     * The mapping runs only on a parsed DTO, so a parse failure skips toFeedbackMessage and
     * returns null.
     */
    override fun parseFeedbackMessage(data: String): FeedbackMessage? =
        (try {
            gson.fromJson(data, FeedbackMessageDto::class.java)
        } catch (e: Exception) {
            null
        })?.toFeedbackMessage()

    /**
     * As with feedback, toConversationEvent runs only when the DTO was parsed.
     */
    override fun parseConversationEvent(data: String): ConversationEvent? =
        (try {
            gson.fromJson(data, ConversationEventDto::class.java)
        } catch (e: Exception) {
            null
        })?.toConversationEvent()

    /**
     * Reads user.id from the same SocketClientEventInfo shape that formatPatientEvent writes; a
     * missing user gives null.
     */
    override fun parseEventId(data: String): Int? =
        try {
            gson.fromJson(data, SocketClientEventInfo::class.java)?.user?.id
        } catch (e: Exception) {
            null
        }
}

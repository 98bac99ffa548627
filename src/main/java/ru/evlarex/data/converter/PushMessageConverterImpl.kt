/*
 * Converts the string map of an incoming push into a domain Message. Data arrives either with a
 * JSON "payload" entry, which is parsed as a MessageDto and then given the top-level title,
 * message and uniqueKey, or as a flat map that Gson binds field by field. Either path yields a
 * MessageDto, or null on any exception. A null becomes a fixed "Empty push" Message with isEmpty
 * set to true, while a parsed DTO is copied into Message with its enums mapped and blank
 * identifiers dropped.
 */
package ru.evlarex.data.converter

import com.google.gson.Gson
import com.google.gson.internal.bind.JsonTreeWriter
import ru.evlarex.data.net.messaging.MessageCategoryDto
import ru.evlarex.data.net.messaging.MessageDto
import ru.evlarex.data.net.messaging.ResponseObjectDto
import ru.evlarex.data.net.telemed.toConversationRole
import ru.evlarex.domain.messaging.PushMessageConverter
import ru.evlarex.domain.messaging.model.Message
import ru.evlarex.domain.messaging.model.MessageCategory
import ru.evlarex.domain.messaging.model.ResponseObject
import timber.log.Timber

class PushMessageConverterImpl(
    private val gson: Gson
) : PushMessageConverter {
    /**
     * Parsing errors do not escape this method; they surface as the empty-push Message instead.
     */
    override fun convert(data: Map<String, String>): Message {
        val result: MessageDto? = try {
            // The payload path is taken whenever the key exists, even if flat fields are also
            // present; those flat fields, apart from title, message and uniqueKey, are then
            // ignored.
            if (data.containsKey("payload")) {
                // The top-level title, message and uniqueKey replace whatever the payload held,
                // and isEmpty is forced to false. If the payload is empty, fromJson returns null,
                // the copy call throws, and the catch below turns that into the empty-push result.
                gson.fromJson(data["payload"], MessageDto::class.java)
                    .copy(
                        title = data["title"],
                        message = data["message"],
                        uniqueKey = data["uniqueKey"],
                        isEmpty = false
                    )
            } else {
                // Serialize the flat data map into a JSON tree and read the DTO from it
                val type = data::class.java
                // JsonTreeWriter collects Gson's output as an in-memory JsonElement, so the map is
                // not printed to text and parsed again.
                val writer = JsonTreeWriter()

                // Each map key becomes a JSON property holding its string value, e.g. a map with
                // "title" to "Hi" becomes {"title":"Hi"}.
                gson.toJson(data, type, writer)

                // writer.get() returns the finished tree, which Gson binds to MessageDto by
                // property name; keys matching no DTO field are skipped.
                gson.fromJson(writer.get(), MessageDto::class.java)
            }
        } catch (e: Exception) {
            // Exceptions from either branch are only logged at debug level before falling back to
            // null.
            Timber.d(e)
            null
        }
        // A failed parse gives a placeholder with a fixed title and body, isEmpty = true and every
        // other field null, so callers can tell it from a real push by isEmpty.
        if (result == null) {
            return Message(
                title = "Empty push",
                body = "The push's body is empty or can't be deserialized",
                appointmentId = null,
                responseId = null,
                clinicId = null,
                clinicName = null,
                clinicAddress = null,
                doctorId = null,
                doctorFullName = null,
                doctorPhoto = null,
                notificationCategory = null,
                editResponse = null,
                conversationUUID = null,
                operatorRole = null,
                promocode = null,
                healthTrackerId = null,
                diaryId = null,
                esInteractionId = null,
                link = null,
                esTitle = null,
                esContent = null,
                npImage = null,
                npLink = null,
                npType = null,
                npContentType = null,
                npRecipientsSegment = null,
                npContentSegment = null,
                npScreen = null,
                npCampaign = null,
                npSource = null,
                npTemplateId = null,
                npNotificationId = null,
                btn1Id = null,
                btn1Text = null,
                btn1Action = null,
                btn2Id = null,
                btn2Text = null,
                btn2Action = null,
                responseObjectId = null,
                responseObject = null,
                afData = null,
                isEmpty = true,
                message = null,
                mindboxUniqueKey = null
            )
        }
        // Most fields pass through unchanged; categories, response objects and operator roles are
        // converted. conversationUUID, esInteractionId and uniqueKey become null when blank (e.g.
        // "" or "  "), and uniqueKey lands in mindboxUniqueKey. isEmpty is false on the payload
        // path and whatever the flat-map binding produced otherwise.
        return Message(
            title = result.title,
            body = result.body,
            appointmentId = result.appointmentId,
            responseId = result.responseId,
            clinicId = result.clinicId,
            clinicName = result.clinicName,
            clinicAddress = result.clinicAddress,
            doctorId = result.doctorId,
            doctorFullName = result.doctorFullName,
            doctorPhoto = result.doctorPhoto,
            notificationCategory = result.notificationCategory?.let {
                // The when has no else, so adding a constant to MessageCategoryDto stops
                // compilation until it is mapped here; a null category stays null through let.
                when (it) {
                    MessageCategoryDto.RESPONSE_INFO_CHANGED -> MessageCategory.RESPONSE_INFO_CHANGED
                    MessageCategoryDto.NEW_COMMENT_TO_RESPONSE -> MessageCategory.NEW_COMMENT_TO_RESPONSE
                    MessageCategoryDto.RESPONSE_DECLINED -> MessageCategory.RESPONSE_DECLINED
                    MessageCategoryDto.APPOINTMENT_INFO -> MessageCategory.APPOINTMENT_INFO
                    MessageCategoryDto.FEEDBACK_REQUEST_AFTER_APPOINTMENT -> MessageCategory.FEEDBACK_REQUEST_AFTER_APPOINTMENT
                    MessageCategoryDto.REPEAT_APPOINTMENT_REQUEST -> MessageCategory.REPEAT_APPOINTMENT_REQUEST
                    MessageCategoryDto.ACTIVE_CONVERSATION -> MessageCategory.ACTIVE_CONVERSATION
                    MessageCategoryDto.MEDICAL_CONCLUSION -> MessageCategory.MEDICAL_CONCLUSION
                    MessageCategoryDto.CONVERSATION_HISTORY -> MessageCategory.CONVERSATION_HISTORY
                    MessageCategoryDto.START_NEW_CONVERSATION -> MessageCategory.START_NEW_CONVERSATION
                    MessageCategoryDto.SUBSCRIPTION_SECTION -> MessageCategory.SUBSCRIPTION_SECTION
                    MessageCategoryDto.FEEDBACK_REQUEST_AFTER_CONVERSATION -> MessageCategory.FEEDBACK_REQUEST_AFTER_CONVERSATION
                    MessageCategoryDto.SUBSCRIPTION_SETTINGS -> MessageCategory.SUBSCRIPTION_SETTINGS
                    MessageCategoryDto.SUPPORT_CHAT -> MessageCategory.SUPPORT_CHAT
                    MessageCategoryDto.HEALTH_TRACKER -> MessageCategory.HEALTH_TRACKER
                }
            },
            editResponse = result.editResponse,
            conversationUUID = result.conversationUUID?.takeIf { it.isNotBlank() },
            operatorRole = result.operatorRole?.toConversationRole(),
            esInteractionId = result.esInteractionId?.takeIf { it.isNotBlank() },
            link = result.link,
            esTitle = result.esTitle,
            esContent = result.esContent,
            npImage = result.npImage,
            npLink = result.npLink,
            npType = result.npType,
            npContentType = result.npContentType,
            npRecipientsSegment = result.npRecipientsSegment,
            npContentSegment = result.npContentSegment,
            npScreen = result.npScreen,
            npCampaign = result.npCampaign,
            npSource = result.npSource,
            npTemplateId = result.npTemplateId,
            npNotificationId = result.npNotificationId,
            btn1Id = result.btn1Id,
            btn1Text = result.btn1Text,
            btn1Action = result.btn1Action,
            btn2Id = result.btn2Id,
            btn2Text = result.btn2Text,
            btn2Action = result.btn2Action,
            responseObjectId = result.responseObjectId,
            responseObject = result.responseObject?.let {
                // Same exhaustive mapping as the category: a new ResponseObjectDto constant must
                // be added here, and null passes through as null.
                when (it) {
                    ResponseObjectDto.CLINIC -> ResponseObject.CLINIC
                    ResponseObjectDto.DOCTOR -> ResponseObject.DOCTOR
                }
            },
            promocode = result.promocode,
            afData = result.afData,
            isEmpty = result.isEmpty,
            message = result.message,
            mindboxUniqueKey = result.uniqueKey?.takeIf { it.isNotBlank() },
            healthTrackerId = result.healthTrackerId,
            diaryId = result.diaryId
        )
    }
}

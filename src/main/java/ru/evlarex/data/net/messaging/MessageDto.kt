/*
 * Holds one incoming message payload as a flat, Gson-mapped record whose fields cover appointment,
 * clinic and doctor details, conversation data, health-tracker IDs, np_ and es_ fields, and two
 * button slots (b1, b2) that each carry an ID, text and action. Gson fills the fields by matching
 * JSON keys to the @SerializedName values rather than to the Kotlin property names. Any key
 * missing from the payload leaves its field null, which is why every serialized property is
 * nullable. Category, operator role and response-object type are parsed as nested DTOs instead of
 * raw strings.
 */
package ru.evlarex.data.net.messaging

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.telemed.model.ConversationRoleDto

@Keep
data class MessageDto(
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("appointment_id") val appointmentId: Int?,
    @SerializedName("response_id") val responseId: Int?,
    @SerializedName("clinic_id") val clinicId: Int?,
    @SerializedName("clinic_name") val clinicName: String?,
    @SerializedName("clinic_address") val clinicAddress: String?,
    @SerializedName("doctor_id") val doctorId: Int?,
    @SerializedName("doctor_fullname") val doctorFullName: String?,
    @SerializedName("doctor_photo") val doctorPhoto: String?,
    @SerializedName("notification_category") val notificationCategory: MessageCategoryDto?,
    @SerializedName("edit_response") val editResponse: String?,
    @SerializedName("conversation_uuid") val conversationUUID: String?,
    @SerializedName("operator_role") val operatorRole: ConversationRoleDto?,
    @SerializedName("np_promocode") val promocode: String?,
    @SerializedName("health_tracker_patient_id") val healthTrackerId: Int?,
    @SerializedName("health_tracker_diary_id") val diaryId: Int?,
    @SerializedName("es_interaction_id") val esInteractionId: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("es_title") val esTitle: String?,
    @SerializedName("es_content") val esContent: String?,
    @SerializedName("np_image") val npImage: String?,
    @SerializedName("np_link") val npLink: String?,
    @SerializedName("np_type") val npType: String?,
    @SerializedName("np_content_type") val npContentType: String?,
    @SerializedName("np_recipients_segment") val npRecipientsSegment: String?,
    @SerializedName("np_content_segment") val npContentSegment: String?,
    @SerializedName("np_screen") val npScreen: String?,
    @SerializedName("np_campaign") val npCampaign: String?,
    @SerializedName("np_source") val npSource: String?,
    @SerializedName("np_template_id") val npTemplateId: Int?,
    @SerializedName("np_notification_subject_id") val npNotificationId: Int?,
    @SerializedName("b1_id") val btn1Id: String?,
    @SerializedName("b1_text") val btn1Text: String?,
    @SerializedName("b1_action") val btn1Action: String?,
    @SerializedName("b2_id") val btn2Id: String?,
    @SerializedName("b2_text") val btn2Text: String?,
    @SerializedName("b2_action") val btn2Action: String?,
    @SerializedName("response_object_id") val responseObjectId: Int?,
    @SerializedName("response_object_type") val responseObject: ResponseObjectDto?,
    @SerializedName("af") val afData: String?,
    val isEmpty: Boolean = false,
    @SerializedName("message") val message: String?,
    @SerializedName("uniqueKey") val uniqueKey: String?
)

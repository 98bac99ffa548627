/*
 * Carries the data of one push notification as a flat set of fields, which PushMessageConverter
 * builds from the notification's string map. Every field except isEmpty is nullable, so a key
 * missing from the payload leaves its field null, while category and role fields hold enum values
 * instead of raw strings.
 */
package ru.evlarex.domain.messaging.model

import ru.evlarex.domain.telemed.model.ConversationRole

data class Message(
  val title: String?,
  val body: String?,
  val appointmentId: Int?,
  val responseId: Int?,
  val clinicId: Int?,
  val clinicName: String?,
  val clinicAddress: String?,
  val doctorId: Int?,
  val doctorFullName: String?,
  val doctorPhoto: String?,
  val notificationCategory: MessageCategory?,
  val editResponse: String?,
  val conversationUUID: String?,
  val operatorRole: ConversationRole?,
  val promocode: String?,
  val healthTrackerId: Int?,
  val diaryId: Int?,
  val esInteractionId: String?,
  val link: String?,
  val esTitle: String?,
  val esContent: String?,
  val npImage: String?,
  val npLink: String?,
  val npType: String?,
  val npContentType: String?,
  val npRecipientsSegment: String?,
  val npContentSegment: String?,
  val npScreen: String?,
  val npCampaign: String?,
  val npSource: String?,
  val npTemplateId: Int?,
  val npNotificationId: Int?,
  val btn1Id: String?,
  val btn1Text: String?,
  val btn1Action: String?,
  val btn2Id: String?,
  val btn2Text: String?,
  val btn2Action: String?,
  val responseObjectId: Int?,
  val responseObject: ResponseObject?,
  val afData: String?,
  val isEmpty: Boolean,
  val message: String?,
  val mindboxUniqueKey: String?,
) {
  /**
   * True only when npLink has at least one non-whitespace character, so null, "" and "  " all give
   * false.
   */
  val hasNpLink: Boolean
    get() = !npLink.isNullOrBlank()

  /**
   * Empty companion object that lets code add functions called as Message.name().
   */
  companion object
}

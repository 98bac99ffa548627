/*
 * Holds one feedback case parsed by Gson; each field is nullable, so an absent JSON key becomes
 * null.
 */
package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * Key names differ from property names, for example total_unread_messages fills
 * unreadMessagesCount.
 */
data class FeedbackRequestDto(
  @SerializedName("uuid") val uuid: String?,
  @SerializedName("status") val status: FeedbackRequestStatusDto?,
  @SerializedName("navigator") val navigator: FeedbackNavigatorCategoryDto?,
  @SerializedName("created_at") val createdAt: String?,
  @SerializedName("total_unread_messages") val unreadMessagesCount: Int?,
  @SerializedName("user_id") val userId: Int?,
)

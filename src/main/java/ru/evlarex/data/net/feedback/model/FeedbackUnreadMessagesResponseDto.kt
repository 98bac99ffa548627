/*
 * Carries the unread message total and the number of cases, both nullable counters from JSON.
 */
package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackUnreadMessagesResponseDto(
  @SerializedName("unread_messages") val unreadMessages: Int?,
  @SerializedName("cases_count") val casesCount: Int?,
)

package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * The unread-messages socket event: the count of unread messages.
 */
data class UnreadMessagesCountDto(
  @SerializedName("count") val count: Int?,
)

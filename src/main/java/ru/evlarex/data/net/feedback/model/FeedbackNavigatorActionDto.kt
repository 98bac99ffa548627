package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * What choosing a category opens: its questions and answers or a chat with support.
 */
enum class FeedbackNavigatorActionDto {
  @SerializedName("faq")
  FAQ,
  @SerializedName("chat")
  CHAT,
}

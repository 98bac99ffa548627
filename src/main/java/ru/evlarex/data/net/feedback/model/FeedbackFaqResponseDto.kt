/*
 * Gson shapes for the support FAQ list; the list itself may be missing.
 */
package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackFaqResponseDto(
  @SerializedName("faqs") val faqs: List<FeedbackFaqDto>?,
)

/**
 * Each entry is typed with a non-null id; title and description may be null.
 */
data class FeedbackFaqDto(
  @SerializedName("id") val id: Int,
  @SerializedName("title") val title: String?,
  @SerializedName("description") val description: String?,
)

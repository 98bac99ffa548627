package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * The categories a user picks from before writing to support.
 */
data class FeedbackNavigatorResponseDto(
  @SerializedName("navigation") val navigator: List<FeedbackNavigatorCategoryDto>?,
)

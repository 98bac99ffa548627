/*
 * Request body carrying one non-null id.
 */
package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * navigatorId is sent under the key navigation_id.
 */
data class CreateFeedbackRequestDto(
  @SerializedName("navigation_id") val navigatorId: Int,
)

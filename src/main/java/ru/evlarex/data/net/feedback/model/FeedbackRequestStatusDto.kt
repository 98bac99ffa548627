/*
 * Maps lowercase case-status strings from JSON onto enum constants for Gson.
 */
package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

enum class FeedbackRequestStatusDto {
  @SerializedName("open")
  OPEN,
  @SerializedName("closed")
  CLOSED,
  @SerializedName("queued")
  QUEUED,
}

package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * How soon a doctor is expected to join a new conversation.
 */
enum class DraftConnectTimeDto {
  @SerializedName("high") HIGH,
  @SerializedName("medium") MEDIUM,
  @SerializedName("low") LOW,
  @SerializedName("doctor_not_on_shift") DOCTOR_NOT_ON_SHIFT,
}

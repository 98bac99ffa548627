/*
 * Maps the four JSON status strings to enum constants; Gson yields null for any other value.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * Constants are declared from queued to closed, so ordinal and compareTo follow that sequence.
 */
enum class ConversationStatusDto {
  @SerializedName(value = "queued") QUEUED,
  @SerializedName(value = "in_progress") IN_PROGRESS,
  @SerializedName(value = "waiting_for_conclusion") WAITING_FOR_CONCLUSION,
  @SerializedName(value = "closed") CLOSED
}

/*
 * Gson wrapper for the drafts array of ChatDraftDto; it is null when the key is missing.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class DraftsResultDto(
  @SerializedName("drafts") val drafts: List<ChatDraftDto>?,
)

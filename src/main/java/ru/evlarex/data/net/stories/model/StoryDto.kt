/*
 * Gson model of one story summary in a stories list.
 */
package ru.evlarex.data.net.stories.model

import com.google.gson.annotations.SerializedName

/**
 * id arrives as a string, and force_open exists only in this model.
 */
data class StoryDto(
  @SerializedName("id") val id: String?,
  @SerializedName("preview_url") val previewUrl: String?,
  @SerializedName("title") val title: String?,
  @SerializedName("type") val type: String?,
  @SerializedName("is_watched") val isWatched: Boolean?,
  @SerializedName("force_open") val forceOpen: Boolean?
)

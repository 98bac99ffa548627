/*
 * Gson model of one story's full details, including its frames and the action run on close.
 */
package ru.evlarex.data.net.stories.model

import com.google.gson.annotations.SerializedName

/**
 * id is an Int here, while StoryDto carries it as a string.
 */
data class StoryDetailsDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("preview_url") val previewUrl: String?,
  @SerializedName("title") val title: String?,
  @SerializedName("type") val type: String?,
  @SerializedName("action_on_close") val actionOnClose: StoryActionDto?,
  @SerializedName("is_watched") val isWatched: Boolean?,
  @SerializedName("frames") val frames: List<StoryFrameDto>?
)

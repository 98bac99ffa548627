/*
 * Gson model of one story frame: a background image URL plus optional overlay content.
 */
package ru.evlarex.data.net.stories.model

import com.google.gson.annotations.SerializedName

data class StoryFrameDto(
  @SerializedName("image_url") val imageUrl: String?,
  @SerializedName("content") val content: StoryFrameContentDto?
)

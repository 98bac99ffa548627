/*
 * Gson wrapper for a single story's details under the "story" key.
 */
package ru.evlarex.data.net.stories.model

import com.google.gson.annotations.SerializedName

data class StoryResponseDto(
  @SerializedName("story") val story: StoryDetailsDto
)

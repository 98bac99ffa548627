/*
 * Gson wrapper for a list response holding story summaries under "stories".
 */
package ru.evlarex.data.net.stories.model

import com.google.gson.annotations.SerializedName

data class StoriesResponseDto(
  @SerializedName("stories") val stories: List<StoryDto>
)

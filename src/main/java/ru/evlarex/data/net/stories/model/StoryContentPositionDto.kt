/*
 * Vertical placement of frame content, read by Gson from lowercase "top" or "bottom".
 */
package ru.evlarex.data.net.stories.model

import com.google.gson.annotations.SerializedName

enum class StoryContentPositionDto {
  @SerializedName("top")
  TOP,

  @SerializedName("bottom")
  BOTTOM
}

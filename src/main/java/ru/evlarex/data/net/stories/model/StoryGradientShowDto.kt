/*
 * Which screen edges get a gradient, read from lowercase "top", "bottom", "both" or "none".
 */
package ru.evlarex.data.net.stories.model

import com.google.gson.annotations.SerializedName

enum class StoryGradientShowDto {
  @SerializedName("top")
  TOP,

  @SerializedName("bottom")
  BOTTOM,

  @SerializedName("both")
  BOTH,

  @SerializedName("none")
  NONE
}

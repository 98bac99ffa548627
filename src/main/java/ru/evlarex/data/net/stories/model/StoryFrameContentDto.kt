/*
 * Gson model of the text overlay on a story frame: title, text, colors, placement, gradients and
 * an optional action.
 */
package ru.evlarex.data.net.stories.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.ColorDto

/**
 * Every field is nullable; defaults are applied only when mapping to the domain.
 */
data class StoryFrameContentDto(
  @SerializedName("text_color") val textColor: ColorDto?,
  @SerializedName("title") val title: String?,
  @SerializedName("text") val text: String?,
  @SerializedName("position") val position: StoryContentPositionDto?,
  @SerializedName("controls_color") val controlsColor: ColorDto?,
  @SerializedName("show_gradients") val showGradients: StoryGradientShowDto?,
  @SerializedName("action") val action: StoryActionDto?
)

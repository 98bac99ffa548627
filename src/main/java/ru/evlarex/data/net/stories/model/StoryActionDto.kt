/*
 * Gson model of a story action; every field may be absent in the JSON.
 */
package ru.evlarex.data.net.stories.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.helpers.model.ParsedLinkParametersDto
import ru.evlarex.data.net.helpers.model.ParsedLinkTypeDto

/**
 * The JSON key "url" is read into textUrl, not into a field named url.
 */
data class StoryActionDto(
  @SerializedName("text") val text: String?,
  @SerializedName("action") val action: ParsedLinkTypeDto?,
  @SerializedName("parameters") val parameters: ParsedLinkParametersDto?,
  @SerializedName("url") val textUrl: String?
)

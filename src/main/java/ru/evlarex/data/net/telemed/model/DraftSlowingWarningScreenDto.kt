/*
 * Gson shape of a warning screen with title, subtitle, button text and a SlowingScreenTypeDto
 * type, each nullable.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class DraftSlowingWarningScreenDto(
  @SerializedName("title") val title: String?,
  @SerializedName("subtitle") val subtitle: String?,
  @SerializedName("type") val type: SlowingScreenTypeDto?,
  @SerializedName("button_text") val buttonText: String?,
)

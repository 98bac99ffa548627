/*
 * Groups two optional navigator category blocks, first_navigator and navigator, with an optional
 * symptomator profile, each parsed as a nested object.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationSymptomatorProfileDto(
  @SerializedName("first_navigator") val firstNavigator: NavigatorCategoryDataDto? = null,
  @SerializedName("navigator") val navigator: NavigatorCategoryDataDto? = null,
  @SerializedName("profile") val profile: SymptomatorProfileDto? = null
)

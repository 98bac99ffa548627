/*
 * Describes one item of an onboarding result's content list. All fields are nullable, so a missing
 * show_push_allow_popup flag arrives as null rather than false.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingContentDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("text") val text: String?,
  @SerializedName("image") val image: OnboardingImageDto?,
  @SerializedName("title") val title: String?,
  @SerializedName("button_text") val buttonText: String?,
  @SerializedName("show_push_allow_popup") val showPushAllowPopup: Boolean?
)

/*
 * Gson maps manual and images to these constants, and anything else to null.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

enum class OnboardingChildPageContentTypeDto {
  @SerializedName("manual")
  MANUAL,
  @SerializedName("images")
  IMAGES
}

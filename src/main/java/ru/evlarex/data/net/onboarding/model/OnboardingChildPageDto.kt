/*
 * Pairs a child page's content with a list of condition strings, both nullable.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingChildPageDto(
  @SerializedName("content") val content: OnboardingChildPageContentDto?,
  @SerializedName("condition") val condition: List<String>?
)

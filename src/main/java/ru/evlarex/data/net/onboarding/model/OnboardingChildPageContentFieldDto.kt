/*
 * Holds one type and value string pair from a child page's content fields.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingChildPageContentFieldDto(
  @SerializedName("type") val type: String?,
  @SerializedName("value") val value: String?
)

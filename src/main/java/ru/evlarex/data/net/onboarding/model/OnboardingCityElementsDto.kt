/*
 * Holds service and response counts from JSON. Either is null when its key is absent.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingCityElementsDto(
  @SerializedName("services_count") val servicesCount: Int?,
  @SerializedName("responses_count") val responsesCount: Int?
)

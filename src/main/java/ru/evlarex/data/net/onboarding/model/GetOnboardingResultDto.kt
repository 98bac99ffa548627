/*
 * Holds one onboarding response as Gson parses it. Every field is nullable, so any JSON key that
 * is absent arrives as null.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * The content, pages and landing-page fields use the sibling DTOs. Snake_case keys map to
 * camelCase properties, and home_page_type_id becomes homeTypeId.
 */
data class GetOnboardingResultDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("name") val name: String?,
  @SerializedName("content") val content: List<OnboardingContentDto>?,
  @SerializedName("pages") val pages: List<OnboardingPageDto>?,
  @SerializedName("total") val total: Int?,
  @SerializedName("source") val source: String?,
  @SerializedName("landing_page") val landingPage: ApiLandingPage?,
  @SerializedName("home_page_type_id") val homeTypeId: Int?,
  @SerializedName("analytic_name") val analyticName: String?,
  @SerializedName("analytic_city_id") val analyticCityId: Int?,
  @SerializedName("analytic_speciality_id") val analyticSpecialityId: Int?,
  @SerializedName("analytic_service_id") val analyticServiceId: Int?
)

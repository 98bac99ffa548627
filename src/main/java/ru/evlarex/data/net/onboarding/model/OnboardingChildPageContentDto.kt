/*
 * Carries the displayable content of one child page as parsed from JSON, with every field
 * optional.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.banners.model.BenefitItemDto

/**
 * Benefit items come from the banners model. The fields list and type use the sibling DTOs, so an
 * unknown type string parses as null.
 */
data class OnboardingChildPageContentDto(
  @SerializedName("title") val title: String?,
  @SerializedName("description") val description: String?,
  @SerializedName("image_url") val imageUrl: String?,
  @SerializedName("button_text") val buttonText: String?,
  @SerializedName("benefit_items") val benefitItems: List<BenefitItemDto>?,
  @SerializedName("fields") val fields: List<OnboardingChildPageContentFieldDto>?,
  @SerializedName("type") val type: OnboardingChildPageContentTypeDto?,
  @SerializedName("analytic_name") val analyticName: String?
)

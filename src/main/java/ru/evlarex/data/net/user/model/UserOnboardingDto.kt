/*
 * Carries the onboarding analytic name, which is null when the key is missing.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class UserOnboardingDto(
  @SerializedName("analytic_name") val analyticName: String?,
)

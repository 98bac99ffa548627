/*
 * Holds an entity count and a geo-display flag, each null when absent from JSON.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingFoundEntitiesDto(
  @SerializedName("entities_count") val entitiesCount: Int?,
  @SerializedName("need_show_geo") val needShowGeo: Boolean?
)

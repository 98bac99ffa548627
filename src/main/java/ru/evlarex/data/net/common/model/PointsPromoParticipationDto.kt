/*
 * Holds two nullable promo flags read from JSON; the mapper in this package supplies their
 * defaults.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class PointsPromoParticipationDto(
  @SerializedName("in_more_points_promo") var inMorePointsPromo: Boolean?,
  @SerializedName("show_promo_label") var showPromoLabel: Boolean?
)

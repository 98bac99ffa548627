/*
 * The response wrapper; a missing banners key leaves the list null.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class StaticBannersResponseDto(
  @SerializedName("banners")
  val banners: List<StaticBannerDto>?,
)

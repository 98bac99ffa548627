/*
 * Wraps the single nullable show_geo_suggest flag from JSON. equals, hashCode and toString depend
 * on that flag alone.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

class PlacementsTotalResponseDto {
  @SerializedName("show_geo_suggest") var showGeoSuggest: Boolean? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlacementsTotalResponseDto) return false
    if (showGeoSuggest != other.showGeoSuggest) return false

    return true
  }

  override fun hashCode(): Int {
    // A null flag hashes to 0, which is consistent with equals treating two null flags as equal.
    return showGeoSuggest?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "PlacementsTotalResponseDto(showGeoSuggest=$showGeoSuggest)"
  }
}

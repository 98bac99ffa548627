/*
 * One price entry as read from JSON. Every field is nullable, and price and priceOld arrive as
 * strings rather than numbers.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the two lists from excluded_services and included_services; the mapper turns a
 * missing list into an empty one.
 */
data class PriceDto(
  @SerializedName("price_id") var priceId: Int?,
  @SerializedName("service_id") var serviceId: Int?,
  @SerializedName("speciality_id") var specialityId: Int?,
  @SerializedName("name") var name: String?,
  @SerializedName("price") var price: String?,
  @SerializedName("price_old") var priceOld: String?,
  @SerializedName("discount_percent") var discountPercent: Int?,
  @SerializedName("should_show_price") var shouldShowPrice: Boolean?,
  @SerializedName("excluded_services") var excludedServiceDto: List<ExcludedServiceDto>?,
  @SerializedName("included_services") var includedServiceDto: List<IdWithNameDto>?,
  @SerializedName("is_checkup") var isCheckup: Boolean?
)

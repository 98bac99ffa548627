/*
 * Price histogram payload: a nullable list of price groups plus the low and high bounds, both
 * given as percents.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName

data class PricesChartDto(
	@SerializedName("price_groups") internal var priceGroups: List<PricesChartGroupDto>?,
	@SerializedName("low_price_bound_percent") internal var lowPriceBoundPercent: Float,
	@SerializedName("high_price_bound_percent") internal var highPriceBoundPercent: Float,
)

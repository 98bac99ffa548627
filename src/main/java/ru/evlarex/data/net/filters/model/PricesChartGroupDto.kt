/*
 * One histogram bar: its group number, how many elements fall in it, and its left and right
 * borders as floats.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName

data class PricesChartGroupDto(
	@SerializedName("group") internal var group: Int,
	@SerializedName("elements_count") internal var elementsCount: Int,
	@SerializedName("left_border") internal var leftBorder: Float,
	@SerializedName("right_border") internal var rightBorder: Float,
)

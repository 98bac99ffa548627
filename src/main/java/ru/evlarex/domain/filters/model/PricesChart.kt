/*
 * Parcelable price histogram holding bucket groups, min and max values, vertical-line percentages,
 * and an attached GetListingPricesChartParam.
 */
package ru.evlarex.domain.filters.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.filters.GetListingPricesChartParam

@Parcelize
data class PricesChart(
    val groups: List<PricesChartGroup>,
    val minValue: Float,
    val maxValue: Float,
    val verticalLinePercentages: List<Float>,
    val requestParam: GetListingPricesChartParam
): Parcelable

/*
 * A parcelable pair of a prices chart and the search result it belongs to, so both can travel as
 * one intent extra.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.search.model.SearchResult

@Parcelize
data class PricesChartInput(
    val data: PricesChart,
    val searchResult: SearchResult
) : Parcelable

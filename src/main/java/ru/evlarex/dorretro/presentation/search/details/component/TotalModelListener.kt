/*
 * Callbacks through which the total block reports chip taps, chart card taps and the chart card's
 * appearance.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.services.model.NestedService

interface TotalModelListener {
    fun onTotalClick()
    fun onPricesChartClick(chart: PricesChart)
    fun onServiceClick(service: NestedService)
}

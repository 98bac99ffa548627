/*
 * Provides one shared TotalModelListener whose three callbacks do nothing, so previews can draw
 * TotalModelItem without handling clicks.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.services.model.NestedService

internal object FakeTotalModelDataProvider {
    val listener = object : TotalModelListener {
        override fun onPricesChartClick(chart: PricesChart) = Unit
        override fun onServiceClick(service: NestedService) = Unit
        override fun onTotalClick() = Unit
    }
}

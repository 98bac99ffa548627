/*
 * Holds the prices chart together with its nested services and the currently chosen service, which
 * may be null.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.filters.model.PricesChart

data class PricesChartData(
    val nestedServices: List<IdWithName>,
    val currentService: IdWithName?,
    val pricesChart: PricesChart
)

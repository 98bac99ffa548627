/*
 * Wraps a caller-supplied parameter map as the selection_price_distribution event, targeting only
 * the AMPLITUDE analytics system type.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

/**
 * Событие распределения цены в подборке
 */
class SelectionPriceDistributionAnalytics constructor(
    map: Map<String, Any?>,
) : AnalyticsEvent(
    name = "selection_price_distribution",
    analyticTypes = listOf(AnalyticsSystemType.AMPLITUDE),
    parameters = map,
) {

    companion object {

    }

}

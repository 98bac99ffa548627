package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

/**
 * Событие распределения цены в подборке
 */
class SelectionPriceDistributionAnalytics constructor(
    map: Map<String, Any?>,
) : AnalyticsEvent(
    eventName = "selection_price_distribution",
    systemsTypes = listOf(AnalyticsSystemType.AMPLITUDE),
    eventParams = map,
) {

    /**
     * No factory methods; the caller passes the full parameter map.
     */
    companion object {

    }

}

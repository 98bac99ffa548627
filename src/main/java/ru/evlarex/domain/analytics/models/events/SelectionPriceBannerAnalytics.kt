/*
 * Wraps a caller-supplied parameter map as the selection_price_banner event, targeting only the
 * AMPLITUDE analytics system type.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

/**
 * Событие баннера цены в подборке
 */
class SelectionPriceBannerAnalytics constructor(
    map: Map<String, Any?>,
): AnalyticsEvent(
    name = "selection_price_banner",
    analyticTypes = listOf(AnalyticsSystemType.AMPLITUDE),
    parameters = map,
) {

    companion object {
    }

}

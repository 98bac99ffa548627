/*
 * Event whose name is fixed to "promo_place_filter" and whose targets are all systems. Only its
 * parameters vary.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class PromoFilterAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent("promo_place_filter", AnalyticsSystemType.entries, parameters) {

    companion object
}

/*
 * Event whose name is fixed to "promo_search" and whose targets are all systems. Only its
 * parameter map varies.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class PromoSearchAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent("promo_search", AnalyticsSystemType.entries, parameters) {

    companion object
}

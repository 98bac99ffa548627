/*
 * Event named seasonal_services_banner for every analytics system, carrying the parameters the
 * caller supplies.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class SeasonalServicesBannerAnalytics(
  parameters: Map<String, Any?>,
) : AnalyticsEvent("seasonal_services_banner", AnalyticsSystemType.entries, parameters) {
  internal companion object
}

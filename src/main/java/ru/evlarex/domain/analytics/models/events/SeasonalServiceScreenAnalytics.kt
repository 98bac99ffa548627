/*
 * Event named seasonal_service_screen for every analytics system, carrying the parameters the
 * caller supplies.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class SeasonalServiceScreenAnalytics(
  parameters: Map<String, Any?>,
) : AnalyticsEvent("seasonal_service_screen", AnalyticsSystemType.entries, parameters) {
  internal companion object
}

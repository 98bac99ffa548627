/*
 * Builds a "favorites_card" event for every AnalyticsSystemType entry, with the parameter map
 * supplied by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class FavoritesCardAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "favorites_card",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object
}

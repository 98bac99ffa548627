/*
 * Builds a "favorites_list" event for every AnalyticsSystemType entry, with the parameter map
 * supplied by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class FavoritesListAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "favorites_list",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object
}

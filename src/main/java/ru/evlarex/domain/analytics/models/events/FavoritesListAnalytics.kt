package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

/**
 * Event "favorites_list" goes to every analytics system; callers build the parameter map.
 */
public class FavoritesListAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "favorites_list",
    analyticsSystems = AnalyticsSystemType.entries,
    params = params,
  ) {
  public companion object
}

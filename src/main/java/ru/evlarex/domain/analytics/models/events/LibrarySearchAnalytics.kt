/*
 * Builds a "library_search" event for every AnalyticsSystemType entry, with the parameter map
 * supplied by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class LibrarySearchAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "library_search",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object
}

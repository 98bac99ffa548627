/*
 * Builds a "library_section" event for every AnalyticsSystemType entry, with the parameter map
 * supplied by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class LibrarySectionAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "library_section",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object
}

/*
 * Builds a "hello_screen" event for every AnalyticsSystemType entry, with the parameter map
 * supplied by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class HelloScreenAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "hello_screen",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object
}

/*
 * Passes a caller-chosen event name, list of target analytics systems and non-null parameter map
 * straight to AnalyticsEvent, without adding keys or checking values.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class MyBookingsAnalytics(
  name: String,
  analyticTypes: List<AnalyticsSystemType>,
  parameters: Map<String, Any>,
) : AnalyticsEvent(name, analyticTypes, parameters) {
  public companion object
}

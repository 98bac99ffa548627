/*
 * Passes a caller-chosen name, list of target systems and non-null parameters straight to
 * AnalyticsEvent, with no event name fixed here.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class OrganicDeeplinkOpenAnalytics(
  name: String,
  analyticTypes: List<AnalyticsSystemType>,
  parameters: Map<String, Any>,
) : AnalyticsEvent(name, analyticTypes, parameters) {
  public companion object
}

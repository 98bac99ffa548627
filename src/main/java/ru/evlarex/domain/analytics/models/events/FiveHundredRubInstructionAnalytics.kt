/*
 * Wraps AnalyticsEvent with nothing fixed: the caller chooses the event name, target systems and
 * parameter map.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class FiveHundredRubInstructionAnalytics(
  eventName: String,
  systems: List<AnalyticsSystemType>,
  params: Map<String, Any?>,
) : AnalyticsEvent(eventName, systems, params) {
  public companion object
}

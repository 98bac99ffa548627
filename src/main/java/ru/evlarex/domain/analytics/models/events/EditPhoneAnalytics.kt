/*
 * Wraps AnalyticsEvent with nothing fixed: the caller supplies the event name, target systems and
 * parameter map.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class EditPhoneAnalytics(
  eventName: String,
  systems: List<AnalyticsSystemType>,
  params: Map<String, Any?>,
) : AnalyticsEvent(eventName, systems, params) {
  public companion object
}

/*
 * Builds a "doctors_np" analytics event aimed at every AnalyticsSystemType entry, with
 * caller-built parameters passed to AnalyticsEvent.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class DoctorsNpAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "doctors_np",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object
}

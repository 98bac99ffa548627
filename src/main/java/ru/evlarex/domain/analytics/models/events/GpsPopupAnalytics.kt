/*
 * Builds a "gps_popup" event for every AnalyticsSystemType entry, with the parameter map supplied
 * by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class GpsPopupAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "gps_popup",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object
}

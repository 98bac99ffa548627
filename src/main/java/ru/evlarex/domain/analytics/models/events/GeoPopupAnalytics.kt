/*
 * Builds a "geo_popup" event for every AnalyticsSystemType entry, with the parameter map supplied
 * by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class GeoPopupAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "geo_popup",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object
}

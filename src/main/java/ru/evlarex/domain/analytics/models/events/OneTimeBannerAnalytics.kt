/*
 * Fixes the event name to "one_time_banner" but, unlike most events here, sends it only to
 * AMPLITUDE and not to every system.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class OneTimeBannerAnalytics(parameters: Map<String, Any>) :
  AnalyticsEvent(
    name = "one_time_banner",
    analyticTypes = listOf(AnalyticsSystemType.AMPLITUDE),
    parameters = parameters,
  ) {
  public companion object
}

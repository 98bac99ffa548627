/*
 * Fixes the event name to "phone_bs" and sends the caller's non-null parameters to every analytics
 * system.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class PhoneBsAnalytics(parameters: Map<String, Any>) :
  AnalyticsEvent(
    name = "phone_bs",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters,
  ) {

  public companion object
}

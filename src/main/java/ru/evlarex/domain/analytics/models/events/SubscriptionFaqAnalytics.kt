/*
 * A thin AnalyticsEvent subclass whose callers choose the event name, target analytics systems and
 * parameters, and every argument is forwarded unchanged.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class SubscriptionFaqAnalytics public constructor(
  name: String,
  analyticTypes: List<AnalyticsSystemType>,
  parameters: Map<String, Any?>,
) : AnalyticsEvent(
  name = name,
  analyticTypes = analyticTypes,
  parameters = parameters,
) {

  public companion object
}

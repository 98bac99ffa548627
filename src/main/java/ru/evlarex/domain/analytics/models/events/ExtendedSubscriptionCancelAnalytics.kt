/*
 * Builds an "extended_subscription_cancel" event for every AnalyticsSystemType entry, with the
 * parameter map supplied by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class ExtendedSubscriptionCancelAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "extended_subscription_cancel",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object
}

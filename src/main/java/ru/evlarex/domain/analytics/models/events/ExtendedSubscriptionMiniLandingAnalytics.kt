/*
 * Builds an "extended_subscription_mini_landing" event for every AnalyticsSystemType entry, with
 * the parameter map supplied by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class ExtendedSubscriptionMiniLandingAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "extended_subscription_mini_landing",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object
}

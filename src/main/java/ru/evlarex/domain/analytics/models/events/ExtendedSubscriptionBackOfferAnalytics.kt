/*
 * Builds an "extended_subscription_back_offer" event for every AnalyticsSystemType entry, with the
 * parameter map supplied entirely by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class ExtendedSubscriptionBackOfferAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "extended_subscription_back_offer",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object
}

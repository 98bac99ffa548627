/*
 * Declares the subscription_main analytics event, forwarding every AnalyticsSystemType entry and
 * the caller-built parameter map to AnalyticsEvent.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class SubscriptionMainAnalytics public constructor(
  parameters: Map<String, Any?>,
) : AnalyticsEvent(
  name = "subscription_main",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters,
) {

  public companion object
}

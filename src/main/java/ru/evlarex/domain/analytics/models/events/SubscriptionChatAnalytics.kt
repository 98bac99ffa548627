/*
 * Declares the subscription_chat analytics event, forwarding every AnalyticsSystemType entry and
 * the caller-built parameter map to AnalyticsEvent.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class SubscriptionChatAnalytics public constructor(
  parameters: Map<String, Any?>,
) : AnalyticsEvent(
  name = "subscription_chat",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters
) {

  public companion object
}

/*
 * Declares the subscription_chat_edit analytics event, forwarding every AnalyticsSystemType entry
 * and the caller-built parameter map unchanged to AnalyticsEvent.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class SubscriptionChatEditAnalytics public constructor(
  parameters: Map<String, Any?>,
) : AnalyticsEvent(
  name = "subscription_chat_edit",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters,
  ) {

  public companion object
}

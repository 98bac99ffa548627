/*
 * Declares the subscription_partner analytics event, forwarding every AnalyticsSystemType entry
 * and the caller-built parameter map unchanged to AnalyticsEvent.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class SubscriptionPartnerAnalytics public constructor(
  parameters: Map<String, Any?>,
) : AnalyticsEvent(
  name = "subscription_partner",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters,
  ) {

  public companion object
}

/*
 * Declares the subscription_additional_symptom analytics event, passing every AnalyticsSystemType
 * entry and the caller's parameter map to AnalyticsEvent, with no factories.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class SubscriptionAdditionalSymptomAnalytics public constructor(
  parameters: Map<String, Any?>,
) : AnalyticsEvent(
  name = "subscription_additional_symptom",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters,
  ) {

  public companion object
}

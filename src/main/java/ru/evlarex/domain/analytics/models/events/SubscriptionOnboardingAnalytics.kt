package ru.evlarex.domain.analytics.models.events

/**
 * Passes an empty name, systems and parameters; the constructor is protected.
 */
public class SubscriptionOnboardingAnalytics protected constructor() : AnalyticsEvent(
  name = "",
  analyticTypes = emptyList(),
  parameters = emptyMap(),
) {

  public companion object
}

package ru.evlarex.domain.analytics.models.events

/**
 * Passes null for name, systems and parameters; the constructor is protected.
 */
public class SubscriptionOnboardingAnalytics protected constructor() : AnalyticsEvent(
  name = null,
  analyticTypes = null,
  parameters = null,
) {

  public companion object
}

/*
 * Fixes the event name to "onboarding_fork" and sends the caller's non-null parameters to every
 * analytics system.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class OnboardingForkAnalytics(parameters: Map<String, Any>) : AnalyticsEvent(
  name = "onboarding_fork",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters,
) {

  public companion object
}

package ru.evlarex.domain.analytics.models.events

/**
 * Passes an empty name, systems and params; only reachable from subclasses or the same class.
 */
public class EmailInAppSuccessAnalytics protected constructor() : AnalyticsEvent(name = "",
    analyticTypes = emptyList(), parameters = emptyMap()) {
  public companion object
}

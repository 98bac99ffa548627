package ru.evlarex.domain.analytics.models.events

/**
 * Passes null name, systems and params; only reachable from subclasses or the same class.
 */
public class EmailInAppSuccessAnalytics protected constructor() : AnalyticsEvent(name = null,
    analyticTypes = null, parameters = null) {
  public companion object
}

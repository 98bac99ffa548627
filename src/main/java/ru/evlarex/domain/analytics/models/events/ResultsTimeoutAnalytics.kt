/*
 * Event named results_timeout for every analytics system, with parameters supplied by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class ResultsTimeoutAnalytics(
  parameters: Map<String, Any?>,
) : AnalyticsEvent("results_timeout", AnalyticsSystemType.entries, parameters) {
  public companion object
}

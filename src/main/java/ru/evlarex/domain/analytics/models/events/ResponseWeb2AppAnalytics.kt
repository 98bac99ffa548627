/*
 * Event named response_web2app for every analytics system, with parameters supplied by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class ResponseWeb2AppAnalytics(
  parameters: Map<String, Any?>,
) : AnalyticsEvent("response_web2app", AnalyticsSystemType.entries, parameters) {
  public companion object
}

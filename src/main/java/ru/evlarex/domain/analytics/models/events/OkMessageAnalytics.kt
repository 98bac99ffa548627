/*
 * Fixes the event name to "ok_message" and sends the caller's non-null parameters to every
 * analytics system.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class OkMessageAnalytics(parameters: Map<String, Any>) :
  AnalyticsEvent("ok_message", AnalyticsSystemType.entries, parameters) {

  public companion object
}

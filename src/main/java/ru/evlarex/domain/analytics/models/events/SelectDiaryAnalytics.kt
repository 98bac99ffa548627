/*
 * Event named select_diary for every analytics system, with parameters supplied by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class SelectDiaryAnalytics(
  parameters: Map<String, Any?>,
) : AnalyticsEvent("select_diary", AnalyticsSystemType.entries, parameters) {
  public companion object
}

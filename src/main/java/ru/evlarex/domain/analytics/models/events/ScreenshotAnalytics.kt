/*
 * Generic event wrapper where the caller chooses the name, the target systems and the parameters.
 * Its companion is empty.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class ScreenshotAnalytics(
  name: String,
  analyticTypes: List<AnalyticsSystemType>,
  parameters: Map<String, Any?>,
) : AnalyticsEvent(name, analyticTypes, parameters) {
  internal companion object
}

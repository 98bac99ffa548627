/*
 * An analytics event whose name, target analytics systems and parameters all come from the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class VpnHeaderAnalytics(
  name: String,
  analyticTypes: List<AnalyticsSystemType>,
  parameters: Map<String, Any?>
) :
  AnalyticsEvent(
    name = name,
    analyticTypes = analyticTypes,
    parameters = parameters
  ) {
  companion object
}

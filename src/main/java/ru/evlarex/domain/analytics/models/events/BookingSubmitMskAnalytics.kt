/*
 * Has no own logic; callers choose the event name, the systems and the parameter map.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class BookingSubmitMskAnalytics(name: String, systems: List<AnalyticsSystemType>, params: Map<String, Any?>) :
  AnalyticsEvent(name, systems, params) {
  companion object
}

/*
 * Fixes the event name "booking_toast" and targets every AnalyticsSystemType entry; callers give
 * only the parameters.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class BookingToastAnalytics(params: Map<String, Any?>) :
  AnalyticsEvent(name = "booking_toast", parameters = params, analyticTypes = AnalyticsSystemType.entries) {

  companion object
}

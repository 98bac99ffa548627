/*
 * Declares the "booking_copilot" event, sent to every AnalyticsSystemType entry. Its enums give
 * the value strings for criteria filters and back-navigation levels, and it has no factory
 * methods.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

@Suppress("PrivatePropertyName")
class BookingCopilotAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent("booking_copilot", parameters = params, analyticTypes = AnalyticsSystemType.entries) {
  enum class CriteriaFilter(val value: String) {
    LOCATION("location"),
    RATING("rating"),
    PRICE("price"),
    APPOINTMENT("appointment"),
    TIMESLOT("timeslot")
  }

  enum class Back(val value: String) {
    FIRST_LEVEL("first_level"),
    SECOND_LEVEL("second_level")
  }

  companion object
}

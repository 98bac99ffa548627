/*
 * Builds "booking_widget" events for all AnalyticsSystemType entries; appOpen records which screen
 * the widget opened.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class BookingWidgetAnalytics(params: Map<String, Any?>) :
  AnalyticsEvent(name = "booking_widget", parameters = params, analyticTypes = AnalyticsSystemType.entries) {

  companion object {

    /**
     * An isBookingCard of true sends eventlabel "booking_card" and false sends "bookings".
     * booking_id is bookingId after positiveOrNull.
     */
    fun appOpen(bookingId: Int?, isBookingCard: Boolean): BookingWidgetAnalytics {
      return BookingWidgetAnalytics(
        mapOf(
          "eventaction" to "app_open",
          "eventlabel" to if (isBookingCard) "booking_card" else "bookings",
          "booking_id" to bookingId.positiveOrNull()
        )
      )
    }
  }
}

/*
 * Builds the "booking_type_banner" click event, aimed at all AnalyticsSystemType entries, from a
 * selection id and a label string.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class BookingTypeBannerAnalytics(name: String, systems: List<AnalyticsSystemType>, params: Map<String, Any?>) :
  AnalyticsEvent(name, systems, params) {

  companion object {
    /**
     * eventlabel is sent as given; selection_id is the result of positiveOrNull on selectionId.
     */
    fun click(selectionId: Int?, eventLabel: String): BookingTypeBannerAnalytics {
      return BookingTypeBannerAnalytics(
        "booking_type_banner",
        AnalyticsSystemType.entries,
        mapOf(
          "eventaction" to "click",
          "eventlabel" to eventLabel,
          "selection_id" to selectionId.positiveOrNull()
        )
      )
    }
  }
}

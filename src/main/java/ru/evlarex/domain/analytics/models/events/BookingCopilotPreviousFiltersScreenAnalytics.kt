/*
 * Builds the "click" event for the previous-filters screen. It records the yes or no choice, the
 * filters' analytics values as text, and how many filters had such a value.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.search.model.FunctionalListingFilter

class BookingCopilotPreviousFiltersScreenAnalytics(
  params: Map<String, Any?>
) : AnalyticsEvent("booking_copilot_previous_filters_screen", parameters = params, analyticTypes = AnalyticsSystemType.entries) {
  enum class ClickEventLabel {
    YES, NO;

    override fun toString(): String = name.lowercase()
  }

  companion object {
    fun create(
      eventLabel: ClickEventLabel,
      filters: List<FunctionalListingFilter>
    ): BookingCopilotPreviousFiltersScreenAnalytics {
      // Filters whose analyticsFilter is null are dropped, so of three filters with one null, the
      // count sent is 2.
      val analyticFilters = filters.mapNotNull {
        it.analyticsFilter
      }

      return BookingCopilotPreviousFiltersScreenAnalytics(
        buildMap<String, Any?> {
          put("eventaction", "click")
          put("eventlabel", eventLabel.toString())
          // Sent as the list's default bracketed, comma-separated text, not as a list object.
          put("filter", analyticFilters.toString())
          put("filters_applied_num", analyticFilters.size)
        }
      )
    }
  }
}

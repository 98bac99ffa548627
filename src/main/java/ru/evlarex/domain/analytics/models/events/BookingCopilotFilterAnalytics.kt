/*
 * Declares the "booking_copilot_filter" event for all AnalyticsSystemType entries. Its enums print
 * as lowercase names, which choiceCheckbox uses as the parameter value for a checked filter
 * option.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

@Suppress("PrivatePropertyName")
class BookingCopilotFilterAnalytics(
  params: Map<String, Any?>
) : AnalyticsEvent("booking_copilot_filter", parameters = params, analyticTypes = AnalyticsSystemType.entries) {
  enum class Filter {
    LOCATION, TIMESLOT, PRICE;

    /**
     * Lowercases the constant name, so TIMESLOT is sent as "timeslot" without a separate value
     * field.
     */
    override fun toString(): String = name.lowercase()
  }

  enum class EntityType {
    SPECIALITY, SERVICE;

    override fun toString(): String = name.lowercase()
  }

  enum class EventLabel {
    METRO, DISTRICT;

    override fun toString(): String = name.lowercase()
  }

  companion object {
    /**
     * The checkbox string is passed through unchanged; only the filter is converted to text.
     */
    fun choiceCheckbox(filter: Filter, checkbox: String): BookingCopilotFilterAnalytics {
      return BookingCopilotFilterAnalytics(
        mapOf(
          "eventaction" to "choice_checkbox",
          "filter" to filter.toString(),
          "checkbox_value" to checkbox,
        )
      )
    }
  }
}

/*
 * Builds "pre_booking" analytics events for the calendar, day and slot steps that come before a
 * booking. These events go only to the systems returned by
 * AnalyticsSystemType.getSystemsForAppsFlyer, not to every entry. All three factories build the
 * same map and differ only in eventaction. Each id passes through positiveOrNull before it is
 * stored, and the start flow is optional.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsCardType
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

/**
 * Unlike the other events here, the target list comes from getSystemsForAppsFlyer and not from
 * AnalyticsSystemType.entries.
 */
public class PreBookingAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
  name = "pre_booking",
  analyticTypes = AnalyticsSystemType.getSystemsForAppsFlyer(),
  parameters = parameters,
) {

    public companion object {
        /**
         * Records the opening of the booking calendar. A null flow gives a null start_flow, and
         * isFarCard is sent as it is.
         */
        public fun openCalendar(
            doctorId: Int?,
            eventCardType: AnalyticsCardType,
            clinicId: Int?,
            flow: StartFlow?,
            isFarCard: Boolean,
        ): PreBookingAnalytics {
            // The doctor id is written twice, as eventlabel and as doctor_id, and both go through
            // positiveOrNull, so the two values are always the same.
            val parameters = mapOf(
                "flow" to "booking",
                "eventaction" to "open_calendar",
                "eventlabel" to doctorId.positiveOrNull(),
                "card_type" to eventCardType.value,
                "doctor_id" to doctorId.positiveOrNull(),
                "clinic_id" to clinicId.positiveOrNull(),
                "is_far_card" to isFarCard,
                "start_flow" to flow?.value,
            )

            return PreBookingAnalytics(parameters)
        }

        /**
         * Has the same map as openCalendar with eventaction "select_day". A change to the key set
         * must be made in all three factories to keep them alike.
         */
        public fun selectDay(
            doctorId: Int?,
            eventCardType: AnalyticsCardType,
            clinicId: Int?,
            flow: StartFlow?,
            isFarCard: Boolean,
        ): PreBookingAnalytics {
            val parameters = mapOf(
                "flow" to "booking",
                "eventaction" to "select_day",
                "eventlabel" to doctorId.positiveOrNull(),
                "card_type" to eventCardType.value,
                "doctor_id" to doctorId.positiveOrNull(),
                "clinic_id" to clinicId.positiveOrNull(),
                "is_far_card" to isFarCard,
                "start_flow" to flow?.value,
            )

            return PreBookingAnalytics(parameters)
        }

        /**
         * Has the same map as openCalendar with eventaction "select_slot", the last of the three
         * pre-booking steps.
         */
        public fun selectSlot(
            doctorId: Int?,
            eventCardType: AnalyticsCardType,
            clinicId: Int?,
            flow: StartFlow?,
            isFarCard: Boolean,
        ): PreBookingAnalytics {
            val parameters = mapOf(
                "flow" to "booking",
                "eventaction" to "select_slot",
                "eventlabel" to doctorId.positiveOrNull(),
                "card_type" to eventCardType.value,
                "doctor_id" to doctorId.positiveOrNull(),
                "clinic_id" to clinicId.positiveOrNull(),
                "is_far_card" to isFarCard,
                "start_flow" to flow?.value,
            )

            return PreBookingAnalytics(parameters)
        }
    }
}

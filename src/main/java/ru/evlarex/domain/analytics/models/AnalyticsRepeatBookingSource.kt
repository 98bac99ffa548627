/*
 * Names where a repeat booking starts, each with its analytics string.
 */
package ru.evlarex.domain.analytics.models

enum class AnalyticsRepeatBookingSource(val value: String) {

    NEAREST_BOOKING("nearest_booking"),
    ALL_BOOKINGS("all_bookings"),
    WIDGET("widget"),
}

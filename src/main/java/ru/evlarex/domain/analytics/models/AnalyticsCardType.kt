/*
 * Card types with string values, as chosen by AnalyticsBookingHelper.cardTypeFor.
 */
package ru.evlarex.domain.analytics.models

enum class AnalyticsCardType(val value: String) {
    RT("rt"),
    BUTTON("button"),
    CALLBACK_BUTTON("callback_button"),
    STANDARD("standard"),
}

/*
 * Three booking action kinds, each paired with its lowercase string value.
 */
package ru.evlarex.domain.analytics.models

enum class AnalyticsBookingActionType(val value: String) {
    OPEN("open"),
    FAIL("fail"),
    SUBMIT("submit"),
}

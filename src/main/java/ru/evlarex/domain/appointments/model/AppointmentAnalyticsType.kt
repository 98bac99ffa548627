/*
 * Pairs each appointment analytics type with a string value; RTA maps to "rt", not to its own
 * name.
 */
package ru.evlarex.domain.appointments.model

enum class AppointmentAnalyticsType(val value: String) {
    RTA("rt"),
    BUTTON("button"),
    CALL("call"),
}

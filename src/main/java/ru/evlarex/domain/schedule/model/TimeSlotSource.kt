/*
 * A two-value enum, DOCTOR or CLINIC, for telling slot sources apart.
 */
package ru.evlarex.domain.schedule.model

enum class TimeSlotSource {
    DOCTOR,
    CLINIC
}

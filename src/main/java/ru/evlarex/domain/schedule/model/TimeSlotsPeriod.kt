package ru.evlarex.domain.schedule.model

/**
 * APP_PERIOD carries 90 as its value; the unit is not stated here.
 */
enum class TimeSlotsPeriod(val value: Int) {
    APP_PERIOD(90)
}

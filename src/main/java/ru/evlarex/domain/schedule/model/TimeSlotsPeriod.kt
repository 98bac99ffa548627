package ru.evlarex.domain.schedule.model

/**
 * How many days of slots are requested (the request's daysCount): 90 in general, 20 when a
 * doctor's workplace services are picked.
 */
enum class TimeSlotsPeriod(val value: Int) {
    APP_PERIOD(90),
    WORKPLACE_SERVICES(20)
}

package ru.evlarex.domain.healthtracker.model

/**
 * Lists the seven weekdays, Monday first, that a notification can target.
 */
enum class NotificationWeekday {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}

package ru.evlarex.domain.healthtracker.model

/**
 * Lists the repeat schedules a notification can use, from daily through monthly.
 */
enum class NotificationFrequency {
    DAILY,
    WEEKDAYS,
    WEEKENDS,
    WEEKLY,
    MONTHLY
}

package ru.evlarex.domain.healthtracker.model

/**
 * Lists the month-day choices: ONE, the first of each weekday, or the month's last day.
 */
enum class NotificationMonthDay {
    ONE,
    FIRST_MONDAY,
    FIRST_TUESDAY,
    FIRST_WEDNESDAY,
    FIRST_THURSDAY,
    FIRST_FRIDAY,
    FIRST_SATURDAY,
    FIRST_SUNDAY,
    LAST_DAY_OF_MONTH
}

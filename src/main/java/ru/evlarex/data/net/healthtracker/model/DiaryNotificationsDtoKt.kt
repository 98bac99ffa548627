/*
 * Converts notification schedule values between domain and DTO types. Three extension functions
 * map domain frequency, weekday and month day to the DTO constant of the same name, and the
 * diaryNotification property goes the other way, building a domain Remote notification from a
 * Remote DTO with the reverse mappings written inline. Each when has no else branch, so it must
 * cover every case. A constant added on either side will not compile until it is mapped both here
 * and in the reverse direction.
 */
package ru.evlarex.data.net.healthtracker.model

import ru.evlarex.domain.healthtracker.model.DiaryNotification
import ru.evlarex.domain.healthtracker.model.NotificationFrequency
import ru.evlarex.domain.healthtracker.model.NotificationMonthDay
import ru.evlarex.domain.healthtracker.model.NotificationWeekday

/**
 * One-to-one by name, for example WEEKLY becomes NotificationFrequencyDto.WEEKLY; the inverse sits
 * inside diaryNotification.
 */
fun NotificationFrequency.toFrequencyDto(): NotificationFrequencyDto = when (this) {
    NotificationFrequency.DAILY -> NotificationFrequencyDto.DAILY
    NotificationFrequency.WEEKDAYS -> NotificationFrequencyDto.WEEKDAYS
    NotificationFrequency.WEEKENDS -> NotificationFrequencyDto.WEEKENDS
    NotificationFrequency.WEEKLY -> NotificationFrequencyDto.WEEKLY
    NotificationFrequency.MONTHLY -> NotificationFrequencyDto.MONTHLY
}

fun NotificationWeekday.toWeekdayDto(): NotificationWeekdayDto = when (this) {
    NotificationWeekday.MONDAY -> NotificationWeekdayDto.MONDAY
    NotificationWeekday.TUESDAY -> NotificationWeekdayDto.TUESDAY
    NotificationWeekday.WEDNESDAY -> NotificationWeekdayDto.WEDNESDAY
    NotificationWeekday.THURSDAY -> NotificationWeekdayDto.THURSDAY
    NotificationWeekday.FRIDAY -> NotificationWeekdayDto.FRIDAY
    NotificationWeekday.SATURDAY -> NotificationWeekdayDto.SATURDAY
    NotificationWeekday.SUNDAY -> NotificationWeekdayDto.SUNDAY
}

fun NotificationMonthDay.toMonthDayDto(): NotificationMonthDayDto = when (this) {
    NotificationMonthDay.ONE -> NotificationMonthDayDto.ONE
    NotificationMonthDay.FIRST_MONDAY -> NotificationMonthDayDto.FIRST_MONDAY
    NotificationMonthDay.FIRST_TUESDAY -> NotificationMonthDayDto.FIRST_TUESDAY
    NotificationMonthDay.FIRST_WEDNESDAY -> NotificationMonthDayDto.FIRST_WEDNESDAY
    NotificationMonthDay.FIRST_THURSDAY -> NotificationMonthDayDto.FIRST_THURSDAY
    NotificationMonthDay.FIRST_FRIDAY -> NotificationMonthDayDto.FIRST_FRIDAY
    NotificationMonthDay.FIRST_SATURDAY -> NotificationMonthDayDto.FIRST_SATURDAY
    NotificationMonthDay.FIRST_SUNDAY -> NotificationMonthDayDto.FIRST_SUNDAY
    NotificationMonthDay.LAST_DAY_OF_MONTH -> NotificationMonthDayDto.LAST_DAY_OF_MONTH
}

// Notifications without an id are not mapped
val DiaryNotificationDto.Remote.diaryNotification: DiaryNotification.Remote?
    get() {
        // The elvis return exits the getter before any mapping, so a DTO without an id yields null
        // and its other fields are never read.
        val id = getId() ?: return null
        // Arguments are positional: id, frequency, weekday, month day, reminder time. A schedule
        // field that arrives null stays null, and a null reminder time becomes an empty string.
        // For example, a DTO with id 5 and only a frequency of DAILY yields id 5, DAILY, null,
        // null and "".
        return DiaryNotification.Remote(
            id,
            this.getFrequency()?.let {
                when (it) {
                    NotificationFrequencyDto.DAILY -> NotificationFrequency.DAILY
                    NotificationFrequencyDto.WEEKDAYS -> NotificationFrequency.WEEKDAYS
                    NotificationFrequencyDto.WEEKENDS -> NotificationFrequency.WEEKENDS
                    NotificationFrequencyDto.WEEKLY -> NotificationFrequency.WEEKLY
                    NotificationFrequencyDto.MONTHLY -> NotificationFrequency.MONTHLY
                }
            },
            this.getWeekday()?.let {
                when (it) {
                    NotificationWeekdayDto.MONDAY -> NotificationWeekday.MONDAY
                    NotificationWeekdayDto.TUESDAY -> NotificationWeekday.TUESDAY
                    NotificationWeekdayDto.WEDNESDAY -> NotificationWeekday.WEDNESDAY
                    NotificationWeekdayDto.THURSDAY -> NotificationWeekday.THURSDAY
                    NotificationWeekdayDto.FRIDAY -> NotificationWeekday.FRIDAY
                    NotificationWeekdayDto.SATURDAY -> NotificationWeekday.SATURDAY
                    NotificationWeekdayDto.SUNDAY -> NotificationWeekday.SUNDAY
                }
            },
            this.getMonthDay()?.let {
                // Reverse of toMonthDayDto, case for case; a change to one of these two mappings
                // needs the same change in the other.
                when (it) {
                    NotificationMonthDayDto.ONE -> NotificationMonthDay.ONE
                    NotificationMonthDayDto.FIRST_MONDAY -> NotificationMonthDay.FIRST_MONDAY
                    NotificationMonthDayDto.FIRST_TUESDAY -> NotificationMonthDay.FIRST_TUESDAY
                    NotificationMonthDayDto.FIRST_WEDNESDAY -> NotificationMonthDay.FIRST_WEDNESDAY
                    NotificationMonthDayDto.FIRST_THURSDAY -> NotificationMonthDay.FIRST_THURSDAY
                    NotificationMonthDayDto.FIRST_FRIDAY -> NotificationMonthDay.FIRST_FRIDAY
                    NotificationMonthDayDto.FIRST_SATURDAY -> NotificationMonthDay.FIRST_SATURDAY
                    NotificationMonthDayDto.FIRST_SUNDAY -> NotificationMonthDay.FIRST_SUNDAY
                    NotificationMonthDayDto.LAST_DAY_OF_MONTH -> NotificationMonthDay.LAST_DAY_OF_MONTH
                }
            },
            getReminderTime().orEmpty(),
        )
    }

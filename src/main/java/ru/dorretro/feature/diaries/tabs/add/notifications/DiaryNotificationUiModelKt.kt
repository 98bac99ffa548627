/*
 * Converts frequency, weekday and month day values between this package's UI enums and the domain
 * enums, in both directions. Each function maps a constant to the one of the same name, so
 * declaration order and ordinals play no part. Every when lists all constants and has no else
 * branch, so adding a constant on either side stops compilation until its mappings are written.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import ru.evlarex.domain.healthtracker.model.NotificationFrequency
import ru.evlarex.domain.healthtracker.model.NotificationMonthDay
import ru.evlarex.domain.healthtracker.model.NotificationWeekday

/**
 * Takes a non-null weekday, but the model's weekday is nullable and DiaryNotificationStateImpl
 * leaves it null for any frequency but WEEKLY, so that null has to be handled before calling.
 */
internal fun NotificationWeekdayUiModel.toDomainWeekday(): NotificationWeekday = when (this) {
    NotificationWeekdayUiModel.MONDAY -> NotificationWeekday.MONDAY
    NotificationWeekdayUiModel.TUESDAY -> NotificationWeekday.TUESDAY
    NotificationWeekdayUiModel.WEDNESDAY -> NotificationWeekday.WEDNESDAY
    NotificationWeekdayUiModel.THURSDAY -> NotificationWeekday.THURSDAY
    NotificationWeekdayUiModel.FRIDAY -> NotificationWeekday.FRIDAY
    NotificationWeekdayUiModel.SATURDAY -> NotificationWeekday.SATURDAY
    NotificationWeekdayUiModel.SUNDAY -> NotificationWeekday.SUNDAY
}

/**
 * The UI enum declares LAST_DAY_OF_MONTH second and this mapping lists it last; matching by name
 * keeps it mapped to LAST_DAY_OF_MONTH whatever the order.
 */
internal fun NotificationMonthDayUiModel.toDomainMonthDay(): NotificationMonthDay = when (this) {
    NotificationMonthDayUiModel.ONE -> NotificationMonthDay.ONE
    NotificationMonthDayUiModel.FIRST_MONDAY -> NotificationMonthDay.FIRST_MONDAY
    NotificationMonthDayUiModel.FIRST_TUESDAY -> NotificationMonthDay.FIRST_TUESDAY
    NotificationMonthDayUiModel.FIRST_WEDNESDAY -> NotificationMonthDay.FIRST_WEDNESDAY
    NotificationMonthDayUiModel.FIRST_THURSDAY -> NotificationMonthDay.FIRST_THURSDAY
    NotificationMonthDayUiModel.FIRST_FRIDAY -> NotificationMonthDay.FIRST_FRIDAY
    NotificationMonthDayUiModel.FIRST_SATURDAY -> NotificationMonthDay.FIRST_SATURDAY
    NotificationMonthDayUiModel.FIRST_SUNDAY -> NotificationMonthDay.FIRST_SUNDAY
    NotificationMonthDayUiModel.LAST_DAY_OF_MONTH -> NotificationMonthDay.LAST_DAY_OF_MONTH
}

/**
 * All five frequencies map one to one; the model's frequency is nullable as well, so a null
 * frequency has to be handled before this call too.
 */
internal fun NotificationFrequencyUiModel.toDomainFrequency(): NotificationFrequency = when (this) {
    NotificationFrequencyUiModel.DAILY -> NotificationFrequency.DAILY
    NotificationFrequencyUiModel.WEEKDAYS -> NotificationFrequency.WEEKDAYS
    NotificationFrequencyUiModel.WEEKENDS -> NotificationFrequency.WEEKENDS
    NotificationFrequencyUiModel.WEEKLY -> NotificationFrequency.WEEKLY
    NotificationFrequencyUiModel.MONTHLY -> NotificationFrequency.MONTHLY
}

/**
 * The reverse mappings, domain value to the UI value of the same name.
 */
internal fun NotificationWeekday.toUiModel(): NotificationWeekdayUiModel = when (this) {
    NotificationWeekday.MONDAY -> NotificationWeekdayUiModel.MONDAY
    NotificationWeekday.TUESDAY -> NotificationWeekdayUiModel.TUESDAY
    NotificationWeekday.WEDNESDAY -> NotificationWeekdayUiModel.WEDNESDAY
    NotificationWeekday.THURSDAY -> NotificationWeekdayUiModel.THURSDAY
    NotificationWeekday.FRIDAY -> NotificationWeekdayUiModel.FRIDAY
    NotificationWeekday.SATURDAY -> NotificationWeekdayUiModel.SATURDAY
    NotificationWeekday.SUNDAY -> NotificationWeekdayUiModel.SUNDAY
}

internal fun NotificationMonthDay.toUiModel(): NotificationMonthDayUiModel = when (this) {
    NotificationMonthDay.ONE -> NotificationMonthDayUiModel.ONE
    NotificationMonthDay.FIRST_MONDAY -> NotificationMonthDayUiModel.FIRST_MONDAY
    NotificationMonthDay.FIRST_TUESDAY -> NotificationMonthDayUiModel.FIRST_TUESDAY
    NotificationMonthDay.FIRST_WEDNESDAY -> NotificationMonthDayUiModel.FIRST_WEDNESDAY
    NotificationMonthDay.FIRST_THURSDAY -> NotificationMonthDayUiModel.FIRST_THURSDAY
    NotificationMonthDay.FIRST_FRIDAY -> NotificationMonthDayUiModel.FIRST_FRIDAY
    NotificationMonthDay.FIRST_SATURDAY -> NotificationMonthDayUiModel.FIRST_SATURDAY
    NotificationMonthDay.FIRST_SUNDAY -> NotificationMonthDayUiModel.FIRST_SUNDAY
    NotificationMonthDay.LAST_DAY_OF_MONTH -> NotificationMonthDayUiModel.LAST_DAY_OF_MONTH
}

internal fun NotificationFrequency.toUiModel(): NotificationFrequencyUiModel = when (this) {
    NotificationFrequency.DAILY -> NotificationFrequencyUiModel.DAILY
    NotificationFrequency.WEEKDAYS -> NotificationFrequencyUiModel.WEEKDAYS
    NotificationFrequency.WEEKENDS -> NotificationFrequencyUiModel.WEEKENDS
    NotificationFrequency.WEEKLY -> NotificationFrequencyUiModel.WEEKLY
    NotificationFrequency.MONTHLY -> NotificationFrequencyUiModel.MONTHLY
}

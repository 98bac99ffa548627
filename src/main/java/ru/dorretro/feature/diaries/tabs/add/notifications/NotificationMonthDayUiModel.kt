/*
 * Month-day choices for a monthly reminder, each carrying its UiText label through
 * NotificationSelectVariants. Declaration order, which fixes ordinals and entries, puts
 * LAST_DAY_OF_MONTH second, right after ONE and before the FIRST_ weekday values.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import ru.dorretro.feature.diaries.R

import androidx.compose.runtime.Immutable

import ru.dorretro.core.ui.model.UiText

@Immutable
internal enum class NotificationMonthDayUiModel(
    override val text: UiText,
) : NotificationSelectVariants {
    /**
     * ONE is the default DiaryNotificationStateImpl uses when no month day is given, so a state
     * rebuilt from a non-monthly notification shows ONE.
     */
    ONE(UiText.StringResource(R.string.diaries_feature_notification_time_month_day_1)),
    LAST_DAY_OF_MONTH(UiText.StringResource(R.string.diaries_feature_notification_time_month_day_last)),
    FIRST_MONDAY(UiText.StringResource(R.string.diaries_feature_notification_time_month_day_first_monday)),
    FIRST_TUESDAY(UiText.StringResource(R.string.diaries_feature_notification_time_month_day_first_tuesday)),
    FIRST_WEDNESDAY(UiText.StringResource(R.string.diaries_feature_notification_time_month_day_first_wednesady)),
    FIRST_THURSDAY(UiText.StringResource(R.string.diaries_feature_notification_time_month_day_first_thursday)),
    FIRST_FRIDAY(UiText.StringResource(R.string.diaries_feature_notification_time_month_day_first_friday)),
    FIRST_SATURDAY(UiText.StringResource(R.string.diaries_feature_notification_time_month_day_first_saturday)),
    FIRST_SUNDAY(UiText.StringResource(R.string.diaries_feature_notification_time_month_day_first_sunday)),
}

/*
 * Frequency choices for a reminder, each carrying its UiText label through
 * NotificationSelectVariants. DiaryNotificationStateImpl keeps a weekday only for WEEKLY and a
 * month day only for MONTHLY in the notification it builds.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import ru.dorretro.feature.diaries.R

import androidx.compose.runtime.Immutable

import ru.dorretro.core.ui.model.UiText

@Immutable
internal enum class NotificationFrequencyUiModel(
    override val text: UiText,
) : NotificationSelectVariants {
    DAILY(UiText.StringResource(R.string.diaries_feature_notification_time_frequency_daily)),
    WEEKDAYS(UiText.StringResource(R.string.diaries_feature_notification_time_frequency_weekdays)),
    WEEKENDS(UiText.StringResource(R.string.diaries_feature_notification_time_frequency_weekends)),
    WEEKLY(UiText.StringResource(R.string.diaries_feature_notification_time_frequency_weekly)),
    MONTHLY(UiText.StringResource(R.string.diaries_feature_notification_time_frequency_monthly)),
}

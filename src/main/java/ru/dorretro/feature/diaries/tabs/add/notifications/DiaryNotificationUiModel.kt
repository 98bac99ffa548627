/*
 * A notification as the screen passes it around, parcelable so it can be saved and restored. Local
 * has no id and Remote adds an Int id; both carry a nullable frequency, weekday and month day and
 * a time string.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

internal sealed interface DiaryNotificationUiModel : Parcelable {
    val frequency: NotificationFrequencyUiModel?
    val weekday: NotificationWeekdayUiModel?
    val monthDay: NotificationMonthDayUiModel?
    val reminderTime: String

    @Immutable
    @Parcelize
    data class Local(
        override val frequency: NotificationFrequencyUiModel?,
        override val weekday: NotificationWeekdayUiModel?,
        override val monthDay: NotificationMonthDayUiModel?,
        override val reminderTime: String,
    ) : DiaryNotificationUiModel

    /**
     * DiaryNotificationStateImpl keeps this id and builds a new Remote after every edit.
     */
    @Immutable
    @Parcelize
    data class Remote(
        val id: Int,
        override val frequency: NotificationFrequencyUiModel?,
        override val weekday: NotificationWeekdayUiModel?,
        override val monthDay: NotificationMonthDayUiModel?,
        override val reminderTime: String,
    ) : DiaryNotificationUiModel
}

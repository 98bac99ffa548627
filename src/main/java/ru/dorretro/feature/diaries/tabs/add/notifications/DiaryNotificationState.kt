/*
 * Exposes a notification's editable schedule parts (frequency, weekday, month day, time text)
 * beside its read-only title and model. As Parcelable, implementations must be writable to a
 * Parcel.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
internal interface DiaryNotificationState : Parcelable {

    var frequency: NotificationFrequencyUiModel

    var weekday: NotificationWeekdayUiModel

    var monthDay: NotificationMonthDayUiModel

    var time: String

    val title: String

    val notification: DiaryNotificationUiModel
}

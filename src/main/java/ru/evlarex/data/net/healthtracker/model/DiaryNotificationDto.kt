/*
 * Gson models for a diary notification schedule in two shapes: Remote carries the server id and
 * exposes its fields through getters, which the mapping to the domain model reads, while Local
 * holds the same schedule fields without an id and without getters. Every field is nullable, so a
 * missing JSON key leaves it null.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

sealed interface DiaryNotificationDto {
    data class Remote(
        @SerializedName("id") private val id: Int?,
        @SerializedName("frequency") private val frequency: NotificationFrequencyDto?,
        @SerializedName("weekday") private val weekday: NotificationWeekdayDto?,
        @SerializedName("month_day") private val monthDay: NotificationMonthDayDto?,
        @SerializedName("reminder_time") private val reminderTime: String?
    ) : DiaryNotificationDto {
        fun getId() = id

        fun getFrequency(): NotificationFrequencyDto? = frequency

        fun getWeekday(): NotificationWeekdayDto? = weekday

        fun getMonthDay(): NotificationMonthDayDto? = monthDay

        fun getReminderTime(): String? = reminderTime
    }

    data class Local(
        @SerializedName("frequency") private val frequency: NotificationFrequencyDto?,
        @SerializedName("weekday") private val weekday: NotificationWeekdayDto?,
        @SerializedName("month_day") private val monthDay: NotificationMonthDayDto?,
        @SerializedName("reminder_time") private val reminderTime: String?
    ) : DiaryNotificationDto
}

/*
 * Gson reads and writes each constant as its lowercase English day name; any other incoming string
 * becomes null.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

/**
 * The day of a weekly diary reminder.
 */
enum class NotificationWeekdayDto {
    @SerializedName("monday") MONDAY,
    @SerializedName("tuesday") TUESDAY,
    @SerializedName("wednesday") WEDNESDAY,
    @SerializedName("thursday") THURSDAY,
    @SerializedName("friday") FRIDAY,
    @SerializedName("saturday") SATURDAY,
    @SerializedName("sunday") SUNDAY,
}

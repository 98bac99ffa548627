/*
 * Wire values for the day a monthly notification falls on: a numbered day, the first given
 * weekday, or the month's last day.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

enum class NotificationMonthDayDto {

    /**
     * ONE is matched against the JSON string "1", not the number 1.
     */
    @SerializedName("1") ONE,
    @SerializedName("first_monday") FIRST_MONDAY,
    @SerializedName("first_tuesday") FIRST_TUESDAY,
    @SerializedName("first_wednesday") FIRST_WEDNESDAY,
    @SerializedName("first_thursday") FIRST_THURSDAY,
    @SerializedName("first_friday") FIRST_FRIDAY,
    @SerializedName("first_saturday") FIRST_SATURDAY,
    @SerializedName("first_sunday") FIRST_SUNDAY,
    @SerializedName("last_day_of_month") LAST_DAY_OF_MONTH,
}

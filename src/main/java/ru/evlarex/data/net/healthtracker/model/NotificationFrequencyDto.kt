/*
 * Gson reads and writes each constant by its lowercase string, so renaming a constant leaves the
 * JSON unchanged.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

enum class NotificationFrequencyDto {

    @SerializedName("daily") DAILY,
    @SerializedName("weekdays") WEEKDAYS,
    @SerializedName("weekends") WEEKENDS,
    @SerializedName("weekly") WEEKLY,
    @SerializedName("monthly") MONTHLY,
}

/*
 * Names the border color of a notification. toProfileNotification maps NONE and null alike to
 * BorderColorOptions.NONE.
 */
package ru.evlarex.data.net.notifications.model

import com.google.gson.annotations.SerializedName

enum class NotificationColor {
    @SerializedName("")
    NONE,

    @SerializedName("yellow")
    YELLOW,

    @SerializedName("blue")
    BLUE,
}

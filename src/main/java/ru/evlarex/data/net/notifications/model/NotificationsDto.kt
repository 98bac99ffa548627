/*
 * Holds one notification as Gson reads it from JSON, with every field nullable.
 * toProfileNotification turns it into a domain ProfileNotification, filling missing strings and
 * enums with defaults but passing createdAgo through as it is.
 */
package ru.evlarex.data.net.notifications.model

import com.google.gson.annotations.SerializedName

data class NotificationsDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("action_data")
    val actionData: NotificationActionDto?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("created_ago")
    val createdAgo: String?,
    @SerializedName("type")
    val type: NotificationTypeDto?,
    @SerializedName("color")
    val color: NotificationColor?,
)

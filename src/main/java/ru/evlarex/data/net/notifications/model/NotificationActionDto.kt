/*
 * Holds the action part of a notification as Gson reads it from JSON. Every field is nullable, and
 * toProfileNotification replaces each missing one with a default.
 */
package ru.evlarex.data.net.notifications.model

import com.google.gson.annotations.SerializedName

data class NotificationActionDto(
    @SerializedName("action")
    val action: NotificationActionTypeDto?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("section")
    val section: NotificationSectionDto?,
    @SerializedName("section_item")
    val sectionItem: String?,
)

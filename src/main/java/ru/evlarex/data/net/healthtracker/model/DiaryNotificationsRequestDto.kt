/*
 * Request body sending notifications, Remote or Local, as a list under "items".
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class DiaryNotificationsRequestDto(
    @SerializedName("items") private val items: List<DiaryNotificationDto>?
)

/*
 * Response body whose "items" holds Remote notifications; items remains null when the key is
 * absent.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class DiaryNotificationsResponseDto(
    @SerializedName("items") internal var items: List<DiaryNotificationDto.Remote>? = null
) {
    fun getItems(): List<DiaryNotificationDto.Remote>? = items
}

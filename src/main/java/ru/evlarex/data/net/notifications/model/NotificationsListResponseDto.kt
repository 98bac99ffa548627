/*
 * Wraps one page of notifications with its paging numbers: page, total and pages. Every field is
 * nullable, so a field missing from the JSON reads as null.
 */
package ru.evlarex.data.net.notifications.model

import com.google.gson.annotations.SerializedName

data class NotificationsListResponseDto(
    @SerializedName("notifications")
    val notifications: List<NotificationsDto>?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("pages")
    val pages: Int?,
)

/*
 * Subscription limits block parsed by Gson, in which all six fields are nullable; JSON key
 * count_chats is read into chatCount, and type is read as SubscriptionLimitsTypeDto.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SubscriptionLimitsDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("type")
    val type: SubscriptionLimitsTypeDto?,
    @SerializedName("count_chats")
    val chatCount: Int?
)

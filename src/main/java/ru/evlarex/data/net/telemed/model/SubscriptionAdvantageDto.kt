/*
 * Single subscription advantage parsed by Gson, with a nullable title, text and icon URL.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SubscriptionAdvantageDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon_url")
    val iconUrl: String?
)

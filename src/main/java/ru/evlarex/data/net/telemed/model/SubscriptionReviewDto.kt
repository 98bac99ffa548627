/*
 * Holds one subscription review as Gson reads it, with every field nullable. createdAt keeps the
 * raw created_at string and is never parsed into a date.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SubscriptionReviewDto(
    @SerializedName("rate")
    val rate: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("navigator_name")
    val navigatorName: String?,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("user_city_name")
    val userCityName: String?,
)

/*
 * Lists the subscription limit kinds that Gson reads from their snake_case JSON strings.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class SubscriptionLimitsTypeDto {
    @SerializedName("available_chats")
    AVAILABLE_CHATS,

    @SerializedName("over_chats")
    OVER_CHATS,

    @SerializedName("gift_chats")
    GIFT_CHATS
}

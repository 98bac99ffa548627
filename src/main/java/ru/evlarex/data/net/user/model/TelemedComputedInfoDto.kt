/*
 * Two server-computed counts, continuous subscriptions and doctor chats, both nullable if absent.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class TelemedComputedInfoDto(
    @SerializedName("continuous_subscriptions_count") val continuousSubscriptionsCount: Int?,
    @SerializedName("doctor_chats_count") val doctorChatsCount: Int?,
)

/*
 * Gson-mapped reply to a Pusher auth request, holding the required auth string and an optional
 * channel_data string.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class PusherAuthResponseDto(
    @SerializedName("auth")
    val auth: String,
    @SerializedName("channel_data")
    val channelData: String?
)

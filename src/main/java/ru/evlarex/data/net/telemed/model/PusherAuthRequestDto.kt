/*
 * Request body for Pusher channel authorization, which Gson writes out under the socket_id and
 * channel_name keys.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class PusherAuthRequestDto(
    @SerializedName("socket_id")
    val socketId: String,
    @SerializedName("channel_name")
    val channelName: String,
)

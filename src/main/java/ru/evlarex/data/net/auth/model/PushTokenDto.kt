/*
 * Push token body sent as JSON; its fields are private, so only reflection-based serializers such
 * as Gson can read them.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

data class PushTokenDto(
    @SerializedName("token")
    private val token: String,
    @SerializedName("mindbox_push_token")
    private val mindboxToken: String?, // Mindbox token
    @SerializedName("device")
    private val device: String?
)

/*
 * Socket client event payload that carries the user object under JSON key "user".
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SocketClientEventInfo(
    @SerializedName("user")
    val user: SocketUser
)

/*
 * User details from a socket event, with a nullable id and name.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SocketUser(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)

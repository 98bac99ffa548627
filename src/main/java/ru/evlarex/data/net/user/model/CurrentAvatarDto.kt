/*
 * The current avatar as Gson parses it: type tells default from custom, and all three fields are
 * nullable.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class CurrentAvatarDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("type")
    val type: AvatarTypeDto?,
)

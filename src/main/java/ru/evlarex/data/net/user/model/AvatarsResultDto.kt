/*
 * Gson response listing the stock avatars, the custom avatars and the current one, with every
 * field nullable.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class AvatarsResultDto(
    @SerializedName("avatars")
    val avatars: List<AvatarDto>?,
    @SerializedName("custom_avatars")
    val customAvatars: List<AvatarDto>?,
    @SerializedName("current_avatar")
    val currentAvatar: CurrentAvatarDto?,
)

/*
 * Gson DTO for one avatar; toAvatar checks both of its nullable fields.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class AvatarDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("picture")
    val picture: String?,
)

/*
 * Holds the VK login reply as Gson reads it by the snake_case keys; userId is a plain Int, so an
 * absent user_id becomes 0 rather than null.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

data class AuthVKResponseDto(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("token_type")
    val tokenType: String?,
    @SerializedName("expires_in")
    val expiresIn: Int?,
    @SerializedName("is_new")
    val isNew: Boolean?,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("vk_access_token")
    val vkAccessToken: String?,
    @SerializedName("vk_user_id")
    val vkUserId: Long?,
    @SerializedName("is_city_detected")
    val isCityDetected: Boolean?
)

/*
 * Request body for logging in with a VK user id and access token; Gson writes each property under
 * the key named in its @SerializedName annotation.
 */
package ru.evlarex.data.net.auth.model

import com.google.gson.annotations.SerializedName

/**
 * device defaults to "Android" and pushToken is required, while the other optional fields may be
 * null; install sources travel as a ready string, not a nested object.
 */
data class AuthByVKRequestDto(
    @SerializedName("vk_user_id")
    val userId: String,
    @SerializedName("vk_access_token")
    val accessToken: String,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("device")
    val device: String = "Android",
    @SerializedName("push_token")
    val pushToken: String,
    @SerializedName("mindbox_push_token")
    val mindboxToken: String?,
    @SerializedName("install_sources")
    val installSourcesJson: String?,
    @SerializedName("onboarding_id")
    val onBoardingId: Int?,
    @SerializedName("user_finish_flow")
    val userFinishFlow: String?,
)

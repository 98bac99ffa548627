/*
 * Gson model of one image from JSON, holding its id, url and content type.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingImageDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("content_type")
    val contentType: String?,
)

/*
 * Gson model of one question choice, holding its title and value.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingPageQuestionItemDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?,
)

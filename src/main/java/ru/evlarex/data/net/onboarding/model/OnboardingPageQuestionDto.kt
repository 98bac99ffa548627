/*
 * Gson model of one question on a page: field name, input type, title, choice items and required
 * flag. Each field is null when its key is absent.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingPageQuestionDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: OnboardingPageQuestionTypeDto?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<OnboardingPageQuestionItemDto>?,
    @SerializedName("required")
    val required: Boolean?,
)

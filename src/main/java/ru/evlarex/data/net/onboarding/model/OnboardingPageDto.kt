/*
 * Gson model of one onboarding page: its kind, its content, a child-page condition string, a
 * child_pages list and a step number. Type becomes null if the JSON string matches no
 * OnboardingPageTypeDto constant.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingPageDto(
    @SerializedName("type")
    val type: OnboardingPageTypeDto?,
    @SerializedName("content")
    val content: OnboardingPageContentDto?,
    @SerializedName("condition_for_child")
    val conditionForChild: String?,
    @SerializedName("child_pages")
    val childPages: List<OnboardingChildPageDto>?,
    @SerializedName("step")
    val step: Int?,
)

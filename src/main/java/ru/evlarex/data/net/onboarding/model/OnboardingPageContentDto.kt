/*
 * Gson model of one onboarding page's content: texts, image url, button captions, tags and a
 * nested list of OnboardingPageQuestionDto. Every field is nullable, so a JSON key that is absent
 * leaves that field null.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingPageContentDto(
    @SerializedName("label")
    val label: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("under_button_text")
    val underButtonText: String?,
    @SerializedName("questions")
    val questions: List<OnboardingPageQuestionDto>?,
    @SerializedName("tags")
    val tags: List<String>?,
)

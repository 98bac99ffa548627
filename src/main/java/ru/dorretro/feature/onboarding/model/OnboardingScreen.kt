package ru.dorretro.feature.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.onboarding.model.OnboardingPageType

/**
 * A screen of the form onboarding: a page of its own ([Parent], which keeps the answers given on
 * it in [Parent.cache]) or one of a page's child pages ([Child]). Parcelable: the screen stack is kept
 * in the saved state.
 */
sealed interface OnboardingScreen : Parcelable {

    @Parcelize
    data class Parent(
        val page: OnboardingPageUiModel,
        val cache: MutableMap<OnboardingPageQuestionUiModel, OnboardingFormAnswer> = linkedMapOf(),
    ) : OnboardingScreen

    /**
     * [childPosition] is the index in the parent's child pages, [condition] the value that chose
     * it; [createdInsteadOfParent] is set when it stands in for a page with no questions.
     */
    @Parcelize
    data class Child(
        val parentType: OnboardingPageType,
        val childPosition: Int,
        val condition: String,
        val createdInsteadOfParent: Boolean,
        val content: OnboardingChildPageContentUiModel,
    ) : OnboardingScreen
}

/*
 * Immutable value pairing a child page model with a condition string and an integer position;
 * equality compares all three.
 */
package ru.dorretro.feature.onboarding.data

import ru.dorretro.feature.onboarding.model.OnboardingChildPageUiModel

internal data class ConditionResult(
    val childPage: OnboardingChildPageUiModel,

    /** Название условия */
    val childPageCondition: String,

    /** Порядковый номер страницы */
    val childPagePosition: Int,
)

package ru.evlarex.domain.onboarding.model

/**
 * Groups popular items by location together with items grouped by section type.
 */
data class OnboardingPopularSearchResult(
    val popular: List<OnboardingPopularSearchByLocationItem>,
    val sections: List<OnboardingPopularSearchBySectionType>,
)

package ru.evlarex.domain.onboarding.model

/**
 * How many services and responses the city has, shown on the onboarding explanatory screen.
 */
data class OnboardingCityElements(
    val servicesCount: Int,
    val responsesCount: Int,
)

/*
 * Holds the city id and a nullable query for the popular search.
 */
package ru.evlarex.domain.onboarding

class GetOnboardingPopularSearchUseCaseParams(
    val cityId: Int,
    val query: String?
)

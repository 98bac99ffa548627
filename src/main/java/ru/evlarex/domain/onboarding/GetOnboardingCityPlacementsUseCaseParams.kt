/*
 * Holds the city id and search text passed to the placements use case.
 */
package ru.evlarex.domain.onboarding

class GetOnboardingCityPlacementsUseCaseParams(
    val cityId: Int,
    val query: String
)

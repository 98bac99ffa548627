/*
 * Declares the flow use case contract from a city id and search query to PlacementsResult.
 */
package ru.evlarex.domain.onboarding

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.placemetns.PlacementsResult

interface GetOnboardingCityPlacementsUseCase :
    FlowUseCase<GetOnboardingCityPlacementsUseCaseParams, PlacementsResult>

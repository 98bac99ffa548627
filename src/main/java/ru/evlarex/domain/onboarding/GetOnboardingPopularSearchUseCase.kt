/*
 * Declares the flow use case contract from a city id and optional query to popular search results.
 */
package ru.evlarex.domain.onboarding

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.onboarding.model.OnboardingPopularSearchResult

interface GetOnboardingPopularSearchUseCase :
    FlowUseCase<GetOnboardingPopularSearchUseCaseParams, OnboardingPopularSearchResult>

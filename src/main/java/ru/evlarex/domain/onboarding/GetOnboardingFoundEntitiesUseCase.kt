/*
 * Declares the flow use case contract from found-entities params to OnboardingFoundEntities.
 */
package ru.evlarex.domain.onboarding

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.onboarding.model.OnboardingFoundEntities

interface GetOnboardingFoundEntitiesUseCase :
    FlowUseCase<GetOnboardingFoundEntitiesUseCaseParams, OnboardingFoundEntities>

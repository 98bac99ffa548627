/*
 * Declares the flow use case contract that maps an Int to OnboardingCityElements.
 */
package ru.evlarex.domain.onboarding

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.onboarding.model.OnboardingCityElements

interface GetOnboardingCityElementsUseCase : FlowUseCase<Int, OnboardingCityElements>

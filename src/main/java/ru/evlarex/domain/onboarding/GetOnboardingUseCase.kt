/*
 * Contract for a flow use case turning an OnboardingSourceFlow into Onboarding.
 */
package ru.evlarex.domain.onboarding

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.onboarding.model.Onboarding
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow

interface GetOnboardingUseCase : FlowUseCase<OnboardingSourceFlow, Onboarding>

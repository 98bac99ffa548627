/*
 * Declares a flow use case whose result may itself be null. When present, the result pairs an
 * onboarding service with a geo answer that may also be null.
 */
package ru.evlarex.domain.onboarding

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerGeo
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService

interface GetOnboardingSearchDetailsUseCase :
    FlowUseCase<GetOnboardingSearchDetailsUseCaseParam, Pair<AppointmentOnboardingService, AppointmentOnboardingAnswerGeo?>?>

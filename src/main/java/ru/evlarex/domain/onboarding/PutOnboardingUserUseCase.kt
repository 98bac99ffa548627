/*
 * Flow contract that sends stored onboarding form data and takes no input.
 */
package ru.evlarex.domain.onboarding

import ru.evlarex.domain.FlowUseCase

interface PutOnboardingUserUseCase : FlowUseCase<Unit, Unit>

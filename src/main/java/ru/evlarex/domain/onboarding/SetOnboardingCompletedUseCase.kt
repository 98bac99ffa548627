/*
 * Contract for storing whether onboarding is complete.
 */
package ru.evlarex.domain.onboarding

import ru.evlarex.domain.UseCase

interface SetOnboardingCompletedUseCase: UseCase<Boolean, Unit>

/*
 * Contract for reading whether onboarding has been completed.
 */
package ru.evlarex.domain.onboarding

import ru.evlarex.domain.UseCase

interface IsOnboardingCompletedUseCase: UseCase<Unit, Boolean>

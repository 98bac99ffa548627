/*
 * Returns the completion flag read straight from app preferences, with no dispatcher switch.
 */
package ru.evlarex.domain.onboarding

import ru.evlarex.domain.startup.AppDataSourcePrefs

class IsOnboardingCompletedUseCaseImpl(
    private val dataSource: AppDataSourcePrefs
) : IsOnboardingCompletedUseCase {

    override suspend fun execute(param: Unit) = dataSource.isOnBoardingCompleted
}

/*
 * Stores the onboarding-completed flag in app preferences, running the write on the injected
 * dispatcher rather than on the caller's context.
 */
package ru.evlarex.domain.onboarding

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.evlarex.domain.startup.AppDataSourcePrefs

class SetOnboardingCompletedUseCaseImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val dataSource: AppDataSourcePrefs
) : SetOnboardingCompletedUseCase {

    override suspend fun execute(param: Boolean) {
        setCompleted(param)
    }

    private suspend fun setCompleted(completed: Boolean) {
        withContext(ioDispatcher) {
            dataSource.isOnBoardingCompleted = completed
        }
    }
}

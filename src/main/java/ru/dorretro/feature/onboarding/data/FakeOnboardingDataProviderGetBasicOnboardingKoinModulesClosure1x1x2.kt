/*
 * Implements GetPushTokenUseCase with flows that complete at once without emitting; a
 * Flow<Nothing> cannot carry a value.
 */
package ru.dorretro.feature.onboarding.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.evlarex.domain.pushes.GetPushTokenUseCase

class FakeOnboardingDataProviderGetBasicOnboardingKoinModulesClosure1x1x2 : GetPushTokenUseCase {

    override fun execute(param: Unit): Flow<Nothing> = emptyFlow()

    /**
     * forceRetrySend is ignored.
     */
    override operator fun invoke(forceRetrySend: Boolean): Flow<Nothing> = emptyFlow()
}

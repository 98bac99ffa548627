package ru.evlarex.domain.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

/**
 * Completes with success only if checkEmail does not throw; it returns no result.
 */
class OnboardingCheckEmailUseCasImpl(
    private val dataSource: OnboardingDataSource,
) : FlowUseCaseImpl<String, Unit>(), OnboardingCheckEmailUseCase {

    override fun createFlow(param: String): Flow<Result<Unit>> = flow {
        // A thrown exception ends the flow without emitting, so the caller sees no success.
        dataSource.checkEmail(param)
        emit(Result.success(Unit))
    }
}

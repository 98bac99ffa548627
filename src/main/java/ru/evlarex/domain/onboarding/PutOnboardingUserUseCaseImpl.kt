package ru.evlarex.domain.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class PutOnboardingUserUseCaseImpl(
    private val onboardingDataSource: OnboardingDataSource
) : FlowUseCaseImpl<Unit, Unit>(), PutOnboardingUserUseCase {

    override fun createFlow(param: Unit): Flow<Result<Unit>> = flow {
        onboardingDataSource.getFormData().apply {
            // Submits only non-empty form data and only when a sync is flagged.
            if(!isEmpty && onboardingDataSource.isSyncRequired()) {
                onboardingDataSource.putOnboardingUser(this)
                // Runs only if putOnboardingUser did not throw, so a failed send keeps the pending
                // flag.
                onboardingDataSource.setFormSyncPending(false)
            }
        }
        emit(Result.success(Unit))
    }
}

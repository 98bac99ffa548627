/*
 * Logs out in one flow: clears the referrer, session and local points, saves empty onboarding form
 * data, then emits the guest session. Steps run in order once collected; a throw skips the rest.
 */
package ru.evlarex.domain.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.onboarding.OnboardingDataSource
import ru.evlarex.domain.onboarding.model.FormOnboardingData
import ru.evlarex.domain.points.ClearLocalPointsUseCase
import ru.evlarex.domain.session.SessionManager
import ru.evlarex.domain.session.model.Session
import ru.evlarex.domain.user.ClearReferrerUseCase

class LogoutUseCaseImpl(
    private val sessionManager: SessionManager,
    private val clearReferrerUseCase: ClearReferrerUseCase,
    private val clearLocalPointsUseCase: ClearLocalPointsUseCase,
    private val onboardingDataSource: OnboardingDataSource,
) : FlowUseCaseImpl<Unit, Session>(), LogoutUseCase {
    override fun createFlow(param: Unit): Flow<Result<Session>> = flow {
        clearReferrerUseCase.execute(Unit)
        sessionManager.clearSession()
        // Collecting with no action runs points clearing to its end before the onboarding reset.
        clearLocalPointsUseCase.invoke(Unit).collect()
        onboardingDataSource.saveFormData(FormOnboardingData.Empty)
        emit(Result.success(Session.guest))
    }
}

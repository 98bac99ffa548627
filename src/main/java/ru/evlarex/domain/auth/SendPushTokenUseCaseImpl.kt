/*
 * Sends the current push token to the auth data source for each result the token flow yields. A
 * non-blank token goes out through the logged or anonymous call, chosen by the current session,
 * and an update analytics event is logged only when the token changed and the cause is the
 * periodic background run. Success is emitted after every result, even a failed or blank one that
 * sent nothing.
 */
package ru.evlarex.domain.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.PushTokenUpdateAnalytics
import ru.evlarex.domain.pushes.GetPushTokenResultUseCase
import ru.evlarex.domain.pushes.model.PushTokenSendCause
import ru.evlarex.domain.session.SessionManager

class SendPushTokenUseCaseImpl(
    private val dataSource: AuthDataSource,
    private val sessionManager: SessionManager,
    private val getPushTokenResultUseCase: GetPushTokenResultUseCase,
    private val analyticsLogger: AnalyticsLogger,
) :
    FlowUseCaseImpl<PushTokenSendCause, Unit>(),
    SendPushTokenUseCase {

    override fun createFlow(cause: PushTokenSendCause): Flow<Result<Unit>> = flow {
        getPushTokenResultUseCase.invoke(Unit).collect { result ->

            val wasUpdated = result.getOrNull()?.wasUpdated ?: false
            // A failed result yields an empty token, so the check below skips sending and logging.
            val token = result.getOrNull()?.token ?: ""

            if (token.isNotBlank()) {
                // The current session decides the call: logged users send the token as theirs,
                // others as an anonymous one.
                val session = sessionManager.getCurrentSession()
                if (session.isLogged) {
                    dataSource.setPushToken(token)
                } else {
                    dataSource.setAnonymousPushToken(token)
                }

                if (wasUpdated && cause == PushTokenSendCause.PeriodicBackground) {
                    val record = PushTokenUpdateAnalytics.create(false)
                    analyticsLogger.logEvent(record)
                }
            }

            emit(Result.success(Unit))
        }
    }
}

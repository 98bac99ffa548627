/*
 * Sends feedback through the data source, then updates the user's stored response count and
 * analytics, and raises a home responses-update event. Only after those steps does it emit the
 * send result. setUserProperty is a private helper that createFlow calls only after the send
 * succeeds.
 */
package ru.evlarex.domain.response

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.response.model.FeedbackResponse
import ru.evlarex.domain.response.model.SendFeedbackResult
import ru.evlarex.domain.user.UserDbDataSource

class SendResponseUseCaseImpl(
    private val responseDataSource: ResponseDataSource,
    private val userDbDataSource: UserDbDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : FlowUseCaseImpl<FeedbackResponse, SendFeedbackResult>(), SendResponseUseCase {

    /**
     * The count reported to analytics is whatever addResponse returns.
     */
    private suspend fun setUserProperty() {
        val size = userDbDataSource.addResponse()
        analyticsLogger.setUserProperty(UserPropertyKey.USER_RESPONSES to size)
    }

    /**
     * These steps run in order. If sendResponse throws, the analytics property, app event and emit
     * are all skipped.
     */
    override fun createFlow(param: FeedbackResponse): Flow<Result<SendFeedbackResult>> = flow {
        val result = responseDataSource.sendResponse(param)
        setUserProperty()
        // The event comes after the count update, so a throw in setUserProperty also skips the
        // event and the emit.
        createAppEventsUseCase.createEvent(AppEvent.Home.ResponsesUpdate)
        emit(Result.success(result))
    }
}

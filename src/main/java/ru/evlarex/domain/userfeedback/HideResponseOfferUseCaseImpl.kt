/*
 * Builds a cold flow that does nothing until collected, then hides the offer via the data source,
 * raises a ResponsesUpdate app event and emits success.
 */
package ru.evlarex.domain.userfeedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase

class HideResponseOfferUseCaseImpl(
    private val dataSource: UserFeedbackDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
) : FlowUseCaseImpl<HideResponseOfferParams, Unit>(), HideResponseOfferUseCase {

    override fun createFlow(param: HideResponseOfferParams): Flow<Result<Unit>> =
        flow {
            dataSource.hideResponseOffer(param.responseId, param.shouldHide)
            createAppEventsUseCase.createEvent(AppEvent.Home.ResponsesUpdate)
            // Reached only after both suspend calls return; an exception from either ends the flow
            // before this emit.
            emit(Result.success(Unit))
        }
}

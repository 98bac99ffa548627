/*
 * Supplies response offers as a long-lived flow. It emits the data source's offers once when
 * collected, then reads and emits them again each time the app event stream delivers a
 * Home.ResponsesUpdate event. Each fetch is wrapped in Result.success, so an exception from a
 * fetch ends the flow rather than emitting a failed Result.
 */
package ru.evlarex.domain.userfeedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.userfeedback.model.ResponseOffersData

internal class GetActualResponseOffersUseCaseImpl(
    private val dataSource: UserFeedbackDataSource,
    private val getAppEventsUseCase: GetAppEventsUseCase
) : FlowUseCaseImpl<Unit, ResponseOffersData>(), GetActualResponseOffersUseCase {

    /**
     * Used by both the first emission and every refresh, so both produce the same kind of Result.
     */
    private suspend fun getResponseOffersDataResult(): Result<ResponseOffersData> {
        val data = dataSource.getResponseOffers(false)
        return Result.success(data)
    }

    override fun createFlow(param: Unit): Flow<Result<ResponseOffersData>> = flow {
        emit(getResponseOffersDataResult())
        // reload the offers each time the responses are updated
        emitAll(
            getAppEventsUseCase()
                .filterIsInstance<AppEvent.Home.ResponsesUpdate>()
                .map {
                    getResponseOffersDataResult()
                }
        )
    }
}

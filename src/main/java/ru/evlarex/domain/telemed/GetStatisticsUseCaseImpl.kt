/*
 * Emits the current statistics once, then fetches and emits them again for every statistics-update
 * event, each wrapped as a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.telemed.model.Statistics

class GetStatisticsUseCaseImpl(
    private val dataSource: TelemedDataSource,
    getAppEventsUseCase: GetAppEventsUseCase,
) : FlowUseCaseImpl<Unit, Statistics>(),
    GetStatisticsUseCase {
    private val appEventsUseCase: GetAppEventsUseCase = getAppEventsUseCase

    /**
     * The flow is cold, so each collector does its own initial load before subscribing to app
     * events, and the stream ends only when the event flow ends.
     */
    override fun createFlow(param: Unit) = flow<Result<Statistics>> {
        emit(Result.success(dataSource.getStatistics()))

        // Reload statistics each time an update event arrives
        emitAll(
            appEventsUseCase()
                .filterIsInstance<AppEvent.StatisticsUpdate>()
                .map {
                    Result.success(dataSource.getStatistics())
                },
        )
    }
}

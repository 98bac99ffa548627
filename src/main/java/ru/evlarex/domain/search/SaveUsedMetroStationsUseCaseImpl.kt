/*
 * Saves the given metro stations to the recently-used data source inside a cold flow that emits
 * one successful Unit result.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.MetroStation

/**
 * Сохранение использованных станций метро
 */
class SaveUsedMetroStationsUseCaseImpl(
    private val dataSource: RecentlyUsedMetroStationsDataSource,
) : FlowUseCaseImpl<List<MetroStation>, Unit>(), SaveUsedMetroStationsUseCase {

    override fun createFlow(param: List<MetroStation>): Flow<Result<Unit>> {
        return flow {
            // Runs on each collection; if saving throws, nothing is emitted.
            dataSource.saveMetroStations(param)
            emit(Result.success(Unit))
        }
    }
}

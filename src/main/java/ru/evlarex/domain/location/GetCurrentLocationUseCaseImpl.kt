/*
 * Adapts LocationDataSource to the use-case flow: each coordinate emission is wrapped as a
 * successful Result, including null while there is no fix.
 */
package ru.evlarex.domain.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.Coords

class GetCurrentLocationUseCaseImpl(
    private val dataSource: LocationDataSource
) : FlowUseCaseImpl<Unit, Coords?>(), GetCurrentLocationUseCase {
    override fun createFlow(param: Unit): Flow<Result<Coords?>> =
        dataSource.getLocation().map { Result.success(it) }
}

/*
 * Clears stored points through the database data source inside a flow, then emits one success
 * result only after the clearing call returns normally.
 */
package ru.evlarex.domain.points

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class ClearLocalPointsUseCaseImpl(
    private val pointsDbDataSource: PointsDbDataSource,
) : FlowUseCaseImpl<Unit, Unit>(), ClearLocalPointsUseCase {

    override fun createFlow(param: Unit) = flow {
        pointsDbDataSource.clearPoints()
        emit(Result.success(Unit))
    }
}

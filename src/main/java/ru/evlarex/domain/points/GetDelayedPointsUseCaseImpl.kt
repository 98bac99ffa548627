/*
 * Reads delayed points from the user data source and emits them as one success result, or emits a
 * success holding null when nothing qualifies.
 */
package ru.evlarex.domain.points

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.points.model.DelayedPoints
import ru.evlarex.domain.user.UserDataSource

class GetDelayedPointsUseCaseImpl(
    private val dataSource: UserDataSource
) : FlowUseCaseImpl<Unit, DelayedPoints?>(), GetDelayedPointsUseCase {

    override fun createFlow(param: Unit) = flow {
        // takeIf keeps the value only when points is positive and transactions is non-empty, so 50
        // points with no transactions gives null.
        val points = dataSource.getUserDelayedPoints().takeIf { it.points > 0 && it.transactions.isNotEmpty() }
        emit(Result.success(points))
    }
}

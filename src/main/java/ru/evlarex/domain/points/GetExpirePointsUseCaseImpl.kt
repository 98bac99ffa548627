/*
 * Fetches expiring points from the user data source and emits them unchanged as one success
 * result, with no filtering.
 */
package ru.evlarex.domain.points

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.points.model.ExpirePoints
import ru.evlarex.domain.user.UserDataSource

class GetExpirePointsUseCaseImpl(
    private val dataSource: UserDataSource
) : FlowUseCaseImpl<Unit, ExpirePoints>(), GetExpirePointsUseCase {

    override fun createFlow(param: Unit) = flow {
        val points = dataSource.getUserExpiringPoints()

        emit(Result.success(points))
    }
}

/*
 * Asks the points data source for the user's moderation status and emits it as one success result,
 * with no catch inside this flow.
 */
package ru.evlarex.domain.points

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.points.model.UserModerationStatus

class GetModerationStatusUseCaseImpl(
    private val dataSource: PointsDataSource
) : FlowUseCaseImpl<Unit, UserModerationStatus>(), GetModerationStatusUseCase {

    override fun createFlow(param: Unit) = flow {
        val status = dataSource.getUserModerationStatus()

        emit(Result.success(status))
    }
}

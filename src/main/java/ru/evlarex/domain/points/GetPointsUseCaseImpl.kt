/*
 * Exposes the local provider's points flow, wrapping each emitted value in Result.success, so
 * subscribers see every update the provider sends.
 */
package ru.evlarex.domain.points

import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.points.model.Points

class GetPointsUseCaseImpl(
    private val localPointsProvider: LocalPointsProvider,
) : FlowUseCaseImpl<Unit, Points>(),
    GetPointsUseCase {
    override fun createFlow(param: Unit) =
        localPointsProvider.getPointsFlow()
            .map { Result.success(it) }

}

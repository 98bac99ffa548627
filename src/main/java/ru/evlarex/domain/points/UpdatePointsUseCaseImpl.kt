/*
 * On each collection, awaits the local provider's getPoints, then emits a single
 * Result.success(Unit) only after that call returns.
 */
package ru.evlarex.domain.points

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class UpdatePointsUseCaseImpl(
    private val localPointsProvider: LocalPointsProvider,
) : FlowUseCaseImpl<Unit, Unit>(),
    UpdatePointsUseCase {

    override fun createFlow(param: Unit) =
        flow {
            localPointsProvider.getPoints()
            emit(Result.success(Unit))
        }
}

/*
 * Maps each user result from GetUserUseCase to the coordinates of that user's city, which may be
 * null, and passes failures through.
 */
package ru.evlarex.domain.user.usecaseimpl

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.map.GetCityCoordsByNameUseCase
import ru.evlarex.domain.user.GetUserCityCoordsUseCase
import ru.evlarex.domain.user.GetUserUseCase

class GetUserCityCoordsUseCaseImpl(
    private val getUserUseCase: GetUserUseCase,
    private val getCityCoordsByNameUseCase: GetCityCoordsByNameUseCase,
) : GetUserCityCoordsUseCase, FlowUseCaseImpl<Unit, Coords?>() {

    override fun createFlow(param: Unit) = flow {
        // Each emitted user is handled in turn, and this flow completes when the user flow does.
        getUserUseCase(Unit)
            .collect {
                // An error thrown by the city lookup is not wrapped here, so it ends the flow.
                it.fold(
                    onSuccess = { info ->
                        emit(Result.success(getCityCoordsByNameUseCase.execute(info.city.name)))
                    },
                    onFailure = { error ->
                        emit(Result.failure(error))
                    }
                )
            }
    }
}

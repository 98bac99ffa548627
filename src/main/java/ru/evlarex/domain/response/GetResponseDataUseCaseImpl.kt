/*
 * Builds ResponseData by pairing a response looked up by an Int id with the points data. Both come
 * from other use cases. combine emits a new value whenever either source emits, but only once both
 * have emitted at least once.
 */
package ru.evlarex.domain.response

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.response.model.ResponseData

class GetResponseDataUseCaseImpl(
    private val getResponseUseCase: GetResponseUseCase,
    private val getPointsUseCase: GetPointsUseCase,
) : FlowUseCaseImpl<Int, ResponseData>(),
    GetResponseDataUseCase {

    override fun createFlow(param: Int): Flow<Result<ResponseData>> {
        // Only the response lookup gets param. Points are requested with Unit, so they are the
        // same whatever id is passed.
        return combine(
            getResponseUseCase.invoke(param).mapResultOrThrow(),
            getPointsUseCase.invoke(Unit).takeMappedFlow(),
        ) { response, points ->
            Result.success(
                ResponseData(
                    response = response,
                    points = points,
                ),
            )
        }
    }
}

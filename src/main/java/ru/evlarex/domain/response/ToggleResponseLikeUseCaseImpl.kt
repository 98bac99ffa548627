package ru.evlarex.domain.response

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class ToggleResponseLikeUseCaseImpl(
    private val responseDataSource: ResponseDataSource,
) : FlowUseCaseImpl<Int, Boolean>(),
    ToggleResponseLikeUseCase {
    /**
     * Emits true whenever toggleLikeResponse returns normally. It never emits false, and an exception ends
     * the flow instead.
     */
    override fun createFlow(param: Int): Flow<Result<Boolean>> =
        flow {
            responseDataSource.toggleLikeResponse(param)
            emit(
                Result.success(true),
            )
        }
}

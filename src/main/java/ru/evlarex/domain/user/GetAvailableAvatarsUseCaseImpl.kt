/*
 * Fetches avatars from UserDataSource for an optional integer parameter and emits them once as a
 * successful Result, for FlowUseCaseImpl to expose.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.model.AvatarsResult

class GetAvailableAvatarsUseCaseImpl(private val dataSource: UserDataSource) :
    FlowUseCaseImpl<Int?, AvatarsResult>(), GetAvailableAvatarsUseCase {

    override fun createFlow(param: Int?): Flow<Result<AvatarsResult>> = flow {
        // A null parameter goes straight to the data source, and any exception it throws
        // propagates out of this flow without being wrapped here.
        val result = dataSource.getAvailableAvatars(param)
        emit(Result.success(result))
    }
}

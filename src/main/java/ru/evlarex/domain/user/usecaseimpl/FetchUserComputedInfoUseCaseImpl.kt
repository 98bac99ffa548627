/*
 * Reads the user's computed info from the user data source and emits it once, wrapped in a
 * successful Result.
 */
package ru.evlarex.domain.user.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.FetchUserComputedInfoUseCase
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.model.UserComputedInfo

class FetchUserComputedInfoUseCaseImpl(
    private val dataSource: UserDataSource,
) : FlowUseCaseImpl<Unit, UserComputedInfo>(),
    FetchUserComputedInfoUseCase {
    override fun createFlow(param: Unit): Flow<Result<UserComputedInfo>> = flow {
        // The source is queried only when the flow is collected, and again on each new collection.
        emit(Result.success(dataSource.getUserComputedInfo()))
    }
}
